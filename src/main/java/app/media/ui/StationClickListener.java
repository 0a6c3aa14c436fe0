package app.media.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Grid item click listener
 */
public class StationClickListener implements AdapterView.OnItemClickListener {
    public final HomeActivity activity;

    public StationClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long id) {
        // The index is stored first, so the play button later plays this same track.
        HomeActivity.selectedIndex = position;
        HomeActivity.playTrack(this.activity, position);

    }
}
