/*
 * Drives a real HomeActivity under Robolectric and checks the home screen's jobs: the tile grid,
 * playing a tapped tile's track with moving progress, pause and resume, seeking, the logo hint,
 * the rating intent, an interstitial after a track ends, releasing players, and the rating bar's
 * margins. setUp registers two tracks with the shadow media player before building the activity.
 * Each test then acts through grid clicks, view clicks and idling the main looper. The player,
 * play icon and handler are static fields of HomeActivity, so tests read them from the class
 * rather than from the instance.
 */
package com.lorbetra.toyoraljanah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorbetra.toyoraljanah.home.HomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * The home screen's jobs, through the real HomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;
    private GridView grid;

    @Before
    public void setUp() {
        // Must run before the activity is built; only positions 0 and 1 get media info, which the
        // last test relies on.
        addTrack(R.raw.toyor_1, 185000);
        addTrack(R.raw.toyor_2, 62000);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        grid = activity.findViewById(R.id.gridViewStores);
    }

    /** The host's part: Robolectric's player only plays a data source it was told about. */
    private static void addTrack(int rawId, int durationMs) {
        // The URI has to match the one the player is given, android.resource with this package and
        // the raw id; MediaInfo holds the duration in ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.lorbetra.toyoraljanah/" + rawId), new MediaInfo(durationMs, 0));
    }

    private void tapTile(int position) {
        // Clicking through the grid's child view runs the activity's item-click listener as a real
        // tap would; getChildAt needs the tile to be laid out already.
        grid.performItemClick(grid.getChildAt(position), position, 0);
    }

    private static int resId(Drawable drawable) {
        // Robolectric records which resource a drawable came from, so icon swaps are compared by
        // resource id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void idleFor(long ms) {
        // Advances the main looper's clock and runs every posted task that falls due, such as
        // progress updates and delayed hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void homeShowsTwentyTilesWithTheirImages() {
        assertEquals(20, grid.getAdapter().getCount());
        ImageView tile = grid.getChildAt(1).findViewById(R.id.imageViewTitle);
        assertEquals(R.drawable.toyor_2, resId(tile.getDrawable()));
    }

    @Test
    public void tappedTilePlaysItsTrackAndProgressMoves() {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        tapTile(0);
        assertTrue(HomeActivity.player.isPlaying());
        assertEquals("كرّاجة", text(R.id.textViewTitle));
        // 185000 ms is 185 s, shown as 3 min, 5 sec, while the elapsed label starts at zero.
        assertEquals("3 min, 5 sec", text(R.id.textView3));
        assertEquals("0 min, 0 sec", text(R.id.textView2));
        assertEquals(185000, seekBar.getMax());
        assertEquals(R.drawable.puse_image, resId(HomeActivity.playButtonIcon.getDrawable()));

        // After 61500 ms the elapsed label reads 1 min, 1 sec, with the half second dropped, and
        // the repeating updater has moved the seek bar past 61000.
        idleFor(61500);
        assertEquals("1 min, 1 sec", text(R.id.textView2));
        assertTrue(seekBar.getProgress() > 61000);

        // Tapping another tile mid-play switches the title, the total (62000 ms shown as 1 min, 2
        // sec) and the seek bar range.
        tapTile(1);
        assertEquals("ع البانيو", text(R.id.textViewTitle));
        assertEquals("1 min, 2 sec", text(R.id.textView3));
        assertEquals(62000, seekBar.getMax());
    }

    @Test
    public void playButtonPausesAndResumesTheSelectedTrack() {
        tapTile(1);
        // Plays 5 s first, so the later position check proves that resume continued from the pause
        // point rather than restarting.
        idleFor(5000);
        MediaPlayer paused = HomeActivity.player;
        activity.findViewById(R.id.imageViewPlayer).performClick();
        assertFalse(paused.isPlaying());
        assertEquals(R.drawable.play_image, resId(HomeActivity.playButtonIcon.getDrawable()));

        activity.findViewById(R.id.imageViewPlayer).performClick();
        // Resuming must reuse the same player object, not build a new one.
        assertSame(paused, HomeActivity.player);
        assertTrue(paused.isPlaying());
        assertEquals(5000, paused.getCurrentPosition());
        assertEquals("ع البانيو", text(R.id.textViewTitle));
        assertEquals(R.drawable.puse_image, resId(HomeActivity.playButtonIcon.getDrawable()));
    }

    @Test
    public void releasingTheSeekBarSeeksThePlayer() {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        tapTile(0);
        seekBar.setProgress(90000);
        // setProgress alone does not seek; the stop-tracking callback does, and the looper is then
        // idled so any posted work runs before the position is read.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90000, HomeActivity.player.getCurrentPosition());
    }

    @Test
    public void logoShowsTheHintForThreeSeconds() {
        activity.findViewById(R.id.imageViewLorbeTraLogo).performClick();
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        assertEquals(R.drawable.animation_image, resId(activity.animationView.getDrawable()));
        // Still visible at 2999 ms and gone one millisecond later, which pins the hide delay to
        // exactly 3000 ms.
        idleFor(2999);
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        idleFor(1);
        assertEquals(View.GONE, activity.animationView.getVisibility());
    }

    @Test
    public void ratingOpensTheAppsStorePage() {
        ((RatingBar) activity.findViewById(R.id.rattingBar)).setRating(4);
        // Setting the rating from code, not by touch, is enough to start the store intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lorbetra.toyoraljanah", intent.getDataString());
    }

    @Test
    public void trackEndShowsANewInterstitialOnceLoaded() {
        String shown = "Interstitial shown: " + activity.getString(R.string.interstitial_full_screen);
        tapTile(0);
        // Simulates the track ending: right after, a new interstitial exists but its load is still
        // pending, so nothing has been shown.
        shadowOf(HomeActivity.player).invokeCompletionListener();
        assertNotNull(activity.interstitialAd);
        assertFalse(activity.interstitialAd.isLoaded());
        assertFalse(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals(shown)));

        // Idling runs the stub's posted load; after that, the ad is shown and the stub logs it at
        // INFO with the ad unit string.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(l -> l.type == Log.INFO && l.msg.equals(shown)));
    }

    @Test
    public void backReleasesThePausedPlayerAndStopsTheUpdater() {
        tapTile(0);
        MediaPlayer player = HomeActivity.player;
        // Pausing first checks that a player that is not playing is still released when back
        // finishes the activity.
        activity.findViewById(R.id.imageViewPlayer).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(State.END, shadowOf(player).getState());
        // handler is static and outlives the activity, so the test checks that the updater
        // runnable was actually removed.
        assertFalse(HomeActivity.handler.hasCallbacks(activity.progressUpdater));
    }

    @Test
    public void aReplacedPlayerIsReleased() {
        tapTile(0);
        MediaPlayer paused = HomeActivity.player;
        activity.findViewById(R.id.imageViewPlayer).performClick();
        // Picking another tile while paused must release the old player, taking it to END.
        tapTile(1);
        assertEquals(State.END, shadowOf(paused).getState());

        MediaPlayer playing = HomeActivity.player;
        // A second HomeActivity must release the player left by the first, since both share the
        // static field.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(State.END, shadowOf(playing).getState());
    }

    @Test
    public void ratingBarKeepsItsMarginsOnlyBelowLargeScreens() {
        assertNotEquals(0, margins(activity));
        // The qualifier affects only activities built afterwards, so the first instance keeps its
        // small-screen margins.
        RuntimeEnvironment.setQualifiers("large");
        assertEquals(0, margins(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    private static int margins(HomeActivity home) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) home.ratingBar.getLayoutParams();
        return p.leftMargin + p.topMargin + p.rightMargin + p.bottomMargin;
    }

    @Test
    public void trackWithoutPlayableAudioLeavesAnIdlePlayer() {
        // Position 2's track has no media info, so the shadow player cannot prepare it; the
        // activity still keeps a player, left IDLE, with an empty title.
        tapTile(2);
        assertNotNull(HomeActivity.player);
        assertFalse(HomeActivity.player.isPlaying());
        assertEquals(State.IDLE, shadowOf(HomeActivity.player).getState());
        assertEquals("", text(R.id.textViewTitle));
    }
}
