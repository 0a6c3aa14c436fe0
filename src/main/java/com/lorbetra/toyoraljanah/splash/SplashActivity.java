/*
 * Shows the splash layout, then posts a SplashRunnable built with this activity to run after
 * SPLASH_DELAY_MS. continueFromSplash starts HomeActivity and finishes the splash, so it is left
 * off the back stack.
 */
package com.lorbetra.toyoraljanah.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.splash.SplashRunnable;

import com.lorbetra.toyoraljanah.R;
import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Splash activity, the launcher
 */
public class SplashActivity extends Activity {

    public static final int SPLASH_DELAY_MS = 2000;//how long the splash shows

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Handler() binds to the calling thread's looper, here the main one; LaunchTest advances
        // that looper's clock to reach this delay.
        new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY_MS);//move on after the delay
    }

    public static void continueFromSplash(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));//open home activity
        activity.finish();//close splash
    }
}
