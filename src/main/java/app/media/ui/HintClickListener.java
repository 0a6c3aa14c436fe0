/*
 * Clicking the logo shows the animation image and posts a task that hides it again 3000 ms later.
 */
package app.media.ui;

import android.os.Handler;
import android.view.View;

import com.lorbetra.toyoraljanah.R;
import com.lorbetra.toyoraljanah.home.HomeActivity;

/**
 * App Logo click listener
 */
public class HintClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HintClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View v) {

        this.activity.animationView.setImageResource(R.drawable.animation_image);
        this.activity.animationView.setVisibility(View.VISIBLE);
        // Each click posts its own hide, so a click made just before an earlier timer fires is
        // hidden sooner than 3 s.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        activity.animationView.setVisibility(View.GONE);
                    }
                }, 3000);

    }
}
