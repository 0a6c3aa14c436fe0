package app.media.ui;

import android.view.View;

import com.lorbetra.toyoraljanah.R;
import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Play/pause button click listener
 */
public class PlayPauseListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PlayPauseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        // Resuming does not continue from where playback paused: playTrack builds a new player for
        // selectedIndex and starts the track over.
        if (HomeActivity.player.isPlaying()) {
            HomeActivity.player.pause();//pause playing
            HomeActivity.playButtonIcon.setImageResource(R.drawable.play_image); // set the play button icon
        } else {
            HomeActivity.playTrack(this.activity, HomeActivity.selectedIndex);//start playing
        }
    }
}
