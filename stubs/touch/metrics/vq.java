// Stand-in for the ads SDK's interstitial state (shrunk name): e is the loaded ad, null until a
// load completes.
package touch.metrics;

public class vq {
    public Ad e;

    public static class Ad {
        /**
         * Whether the ad can be shown: a loaded ad can.
         */
        public boolean J0() {
            return true;
        }
    }
}
