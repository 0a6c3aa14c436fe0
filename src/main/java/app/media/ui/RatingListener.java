/*
 * Sends the user to this app's store page whenever the rating bar changes, using the HomeActivity
 * it was built with to start a view intent for that activity's own package.
 */
package app.media.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * Rating bar change listener
 */
public class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final HomeActivity activity;

    public RatingListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Ignores the rating value and fromUser, so a rating set from code also opens the store; the
     * test sets 4 and sees the intent.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // open this app's store page, where the rating is given
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
