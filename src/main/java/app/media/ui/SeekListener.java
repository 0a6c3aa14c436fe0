/*
 * Seeks the shared static player only when the user releases the bar, not on each progress change.
 * Progress is in milliseconds because playTrack sets the bar's max to the track duration.
 */
package app.media.ui;

import android.widget.SeekBar;

import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Seek bar change listener
 */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final HomeActivity activity;

    public SeekListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        HomeActivity.player.seekTo(seekBar.getProgress());
    }
}
