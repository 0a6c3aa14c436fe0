/*
 * When a track finishes, this creates a fresh interstitial on the home activity, starts loading
 * it, attaches InterstitialCallback and asks the activity to show it. Loading is asynchronous, so
 * the immediate check usually finds nothing loaded, and the callback's onAdLoaded shows the ad
 * instead.
 */
package app.media.ui;

import android.media.MediaPlayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorbetra.toyoraljanah.R;
import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Audio playback completion
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final HomeActivity activity;
    public CompletionListener(HomeActivity homeActivity) {this.activity = homeActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {//on media player playback completion
        // Replaces any earlier interstitial, since showInterstitialIfReady reads this field.
        this.activity.interstitialAd = new InterstitialAd(HomeActivity.appContext);
        this.activity.interstitialAd.setAdUnitId(this.activity.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();//initialize new ad request
        this.activity.interstitialAd.loadAd(adRequest);
        this.activity.interstitialAd.setAdListener(new InterstitialCallback(this.activity));
        this.activity.showInterstitialIfReady();//show new interstitial
    }


}
