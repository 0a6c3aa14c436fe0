package app.media.ui;

import c.b.b.a.c.a_2;

import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Interstitial callbacks
 */
public class InterstitialCallback extends a_2 {
    public final HomeActivity activity;

    public InterstitialCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void f() {

        // When f() fires, the activity shows the interstitial if it reports ready.
        HomeActivity.requestInterstitial(this.activity);
    }
}
