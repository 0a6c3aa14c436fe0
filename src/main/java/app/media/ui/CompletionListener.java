package app.media.ui;

import android.media.MediaPlayer;

import c.b.b.a.c.c_2;
import c.b.b.a.c.g;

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
        // Each completion builds a new interstitial, replacing the previous one, and registers the
        // callback. It then shows the ad right away if it already reports ready.
        this.activity.interstitialAd = new g(HomeActivity.appContext);
        this.activity.interstitialAd.c(this.activity.getString(R.string.interstitial_full_screen));
        c_2 adRequest = new c_2.a_2().a();//initialize new ad request
        this.activity.interstitialAd.a(adRequest);
        this.activity.interstitialAd.b(new InterstitialCallback(this.activity));
        this.activity.showInterstitialIfReady();//show new interstitial
    }


}
