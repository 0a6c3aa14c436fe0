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
        // A paused track resumes on its own player where it stopped. Only a player that has not
        // begun a track (position 0) gets playTrack for selectedIndex.
        if (HomeActivity.player.isPlaying()) {
            HomeActivity.player.pause();//pause playing
            HomeActivity.playButtonIcon.setImageResource(R.drawable.play_image); // set the play button icon
        } else if (HomeActivity.player.getCurrentPosition() > 0) {
            HomeActivity.player.start();//resume playing
            HomeActivity.playButtonIcon.setImageResource(R.drawable.puse_image); // set the pause button icon
        } else {
            HomeActivity.playTrack(this.activity, HomeActivity.selectedIndex);//start playing
        }
    }
}
