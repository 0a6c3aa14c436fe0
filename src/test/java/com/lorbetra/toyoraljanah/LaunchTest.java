/*
 * Launches SplashActivity, then idles the main looper to just before its delay and then exactly to
 * it. The test checks that HomeActivity starts, and the splash finishes, only at that point. It
 * then builds HomeActivity from the captured intent and prints the screen name and each tile's
 * numbered title.
 */
package com.lorbetra.toyoraljanah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.GridView;

import app.media.ui.Track;

import com.lorbetra.toyoraljanah.home.HomeActivity;
import com.lorbetra.toyoraljanah.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launch job, and the README's start command: the launcher's splash leads to the home screen,
 * which it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterItsDelay() {
        // The timestamp is taken before building because setup can itself move the clock; if setup
        // takes 0 ms, left is 2000.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long left = start + SplashActivity.SPLASH_DELAY_MS - SystemClock.uptimeMillis();

        // At 1 ms short of the delay, no activity has started and the splash is still alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - 1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building home from the captured intent starts it as the launcher flow would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        GridView grid = home.findViewById(R.id.gridViewStores);
        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("Tiles: " + grid.getAdapter().getCount());
        // Numbers the tiles from 1, so position 0 prints as "1." with its title.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + ((Track) grid.getAdapter().getItem(i)).title);
        }
        assertEquals(20, grid.getAdapter().getCount());
    }
}
