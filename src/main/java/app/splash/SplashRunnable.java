/*
 * When run, calls SplashActivity.continueFromSplash with the splash activity it was built with, so
 * it can be posted for later.
 */
package app.splash;

import com.lorbetra.toyoraljanah.splash.SplashActivity;

/**
 * Splash screen actions
 */
public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity.continueFromSplash(this.activity);
    }
}
