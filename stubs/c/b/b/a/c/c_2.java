// Stand-in for the ads SDK's ad request (shrunk name). No ad is fetched, so it carries nothing.
package c.b.b.a.c;

public class c_2 {

    /**
     * Ad request builder
     */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
