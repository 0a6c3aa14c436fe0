package app.media.ui;

import com.google.android.gms.ads.AdListener;
import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Interstitial callbacks
 */
public class InterstitialCallback extends AdListener {
    public final HomeActivity activity;

    public InterstitialCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onAdLoaded() {

        // When the ad has loaded, the activity shows the interstitial if it reports ready.
        HomeActivity.requestInterstitial(this.activity);
    }
}
