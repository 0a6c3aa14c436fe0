package com.lorbetra.toyoraljanah.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.media.ui.CompletionListener;
import app.media.ui.HintClickListener;
import app.media.ui.ImageTitleAdapter;
import app.media.ui.PlayPauseListener;
import app.media.ui.RatingListener;
import app.media.ui.SeekListener;
import app.media.ui.StationClickListener;
import app.media.ui.Track;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorbetra.toyoraljanah.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

/**
 * Home activity
 */
public class HomeActivity extends Activity {

    public GifImageView animationView;//animation view
    public InterstitialAd interstitialAd;//interstitial ad
    /**
     * Stays 0 until the first playTrack call. Each call sets the seek bar max from its own track.
     */
    public int seekBarSized = 0; //seek bar initialized or not
    public static ImageView playButtonIcon;//play button image
    public static Context appContext;//current app context
    public static Handler handler = new Handler(); //initialize handler
    public static ArrayList<Track> tracks;// ArrayList for listing stations
    public static TextView currentTimeText;//current playback time text
    public  static  TextView durationText;//total playback duration
    public static TextView titleText;//track title text
    /**
     * Both values are in milliseconds, as returned by MediaPlayer.
     */
    public static double durationMs, currentPositionMs;//total duration and current playback position
    public static int selectedIndex = 0;//selected track index, default 0
    public GridView storesGrid;//grid view stations
    public static MediaPlayer player;//media player reference
    public RatingBar ratingBar;//rating bar
    public ImageView logoImage;//app logo image
    public static SeekBar seekBar;//seek bar
    public AdView adView;
    public static ImageTitleAdapter adapter;//custom adapter for grid view


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here is ignored, so the layout is still set without fullscreen.
        try {
            View decorView = getWindow().getDecorView();
            //hide status bar on showing home activity
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_home);
        // Static fields below hold this activity and its views, so the listeners can reach them
        // without a reference.
        appContext = this;// initialize home activity context
        MediaController controller = new MediaController(appContext);//initialize  media controller
        playButtonIcon = findViewById(R.id.imageViewPlayer); //play button handler
        currentTimeText = findViewById(R.id.textView2);//current time text handler
        durationText = findViewById(R.id.textView3);//total playback duration text handler
        titleText = findViewById(R.id.textViewTitle);//title text handler
        seekBar = findViewById(R.id.seekBar);//seek bar handler
        logoImage = findViewById(R.id.imageViewLorbeTraLogo);//app logo handler
        storesGrid = findViewById(R.id.gridViewStores);//grid view station handler
        animationView = findViewById(R.id.gifview);//animation view handler
        ratingBar = findViewById(R.id.rattingBar);//rating bar handler
        // An idle player exists before any track is chosen, so the play button's isPlaying() check
        // works before the first selection. A player left by an earlier instance is released first.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();//new ad request
        adView.loadAd(adRequest);//load ad to adview on bottom
        // Screens of LARGE size and above drop the rating bar's margins.
        if (isTablet(appContext)) {
            if (ratingBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) ratingBar.getLayoutParams();
                p.setMargins(0, 0, 0, 0);
                ratingBar.requestLayout();

            }
        }

        // Grid positions index directly into this list, so list order is the grid order.
        tracks = new ArrayList<Track>();
        tracks.add(new Track("1", "كرّاجة", R.drawable.toyor_1, R.raw.toyor_1));

        tracks.add(new Track("2", "ع البانيو", R.drawable.toyor_2, R.raw.toyor_2));
        tracks.add(new Track("3", "الرسم عالمنا", R.drawable.toyor_3,  R.raw.toyor_3));
        tracks.add(new Track("4", "ألوان", R.drawable.toyor_4, R.raw.toyor_4));
        tracks.add(new Track("5", "الحيوانات الأليفة", R.drawable.toyor_5, R.raw.toyor_5));
        tracks.add(new Track("6", "أي يا سناني", R.drawable.toyor_6,  R.raw.toyor_6));
        tracks.add(new Track("7", "بالونات", R.drawable.toyor_7,  R.raw.toyor_7));
        tracks.add(new Track("8", "بدّه التلفون", R.drawable.toyor_8, R.raw.toyor_8));
        tracks.add(new Track("9", "بالسلامة يا نور العين", R.drawable.toyor_9, R.raw.toyor_9));
        tracks.add(new Track("10", "بوسة", R.drawable.toyor_10, R.raw.toyor_10));
        tracks.add(new Track("11", "شوكولاته", R.drawable.toyor_11, R.raw.toyor_11));
        tracks.add(new Track("12", "عيد ميلاده غير", R.drawable.toyor_12, R.raw.toyor_12));
        tracks.add(new Track("13", "فصل النت", R.drawable.toyor_13, R.raw.toyor_13));
        tracks.add(new Track("14", "هيا للمسجد", R.drawable.toyor_14, R.raw.toyor_14));
        tracks.add(new Track("15", "جوعانين", R.drawable.toyor_15, R.raw.toyor_15));
        tracks.add(new Track("16", "سريري", R.drawable.toyor_16,  R.raw.toyor_16));
        tracks.add(new Track("17", "سنّو عم بطلع", R.drawable.toyor_17, R.raw.toyor_17));
        tracks.add(new Track("18", "شد الحبل", R.drawable.toyor_18, R.raw.toyor_18));
        tracks.add(new Track("19", "شطور ونوتي", R.drawable.toyor_19, R.raw.toyor_19));
        tracks.add(new Track("20", "يلا تنام", R.drawable.toyor_20, R.raw.toyor_20));

        //initiate grid view adapter and attach it to grid List view,
        //grid view items are generated , Tracks/stations
        adapter = new ImageTitleAdapter(appContext, R.layout.grid_row_item, tracks);
        storesGrid.setAdapter(adapter);


        // Listeners are attached last because they index into tracks and use the player set above.
        playButtonIcon.setOnClickListener(new PlayPauseListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekListener(this));
        logoImage.setOnClickListener(new HintClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingListener(this));
        storesGrid.setOnItemClickListener(new StationClickListener(this));

    }

    /**
     * Masks screenLayout down to its size bits. LARGE and XLARGE both count as tablet.
     */
    private static boolean isTablet(Context context) {

        //large screens and above
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void playTrack(HomeActivity homeActivity, int index) {

        try {
            // The old player, playing or paused, is released before its reference is replaced.
            if (player != null) {
                player.release();
            }

            // MediaPlayer.create returns a prepared player, or null on failure. A null result
            // throws below and lands in the catch.
            player = MediaPlayer.create(appContext, tracks.get(index).audioResId);
            player.start();
            durationMs = player.getDuration();
            // Times show as whole minutes plus leftover seconds. For example, 185000 ms gives 3
            // min and 185 - 180 = 5 sec.
            currentPositionMs = player.getCurrentPosition();
            // The max is set from each played track's duration.
            seekBar.setMax((int) durationMs);//set seek bar progress max value
            homeActivity.seekBarSized = 1; // seek bar initialized
            //set total playback time/duration
            durationText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) durationMs), TimeUnit.MILLISECONDS.toSeconds((long) durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) durationMs))));
            //set current playback time text
            currentTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) currentPositionMs), TimeUnit.MILLISECONDS.toSeconds((long) currentPositionMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPositionMs))));
            //set seek bar to current progress synchronously, according to playback progress
            seekBar.setProgress((int) currentPositionMs);
            // progressUpdater reposts itself every 100 ms. Only onBackPressed removes it, so each
            // call here starts another posting chain.
            handler.postDelayed(homeActivity.progressUpdater, 100); //initiate runnable handler for adjusting playback progress
            titleText.setText(tracks.get(index).title);
            player.start();//start playback
            playButtonIcon.setImageResource(R.drawable.puse_image); //set pause button
            //set player state listener for playback completion event
            player.setOnCompletionListener( new CompletionListener(homeActivity));
        } catch (Exception ex) {
            // On any failure, an idle player replaces the reference so later isPlaying() calls
            // have an object to query.
            player = new MediaPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //stop the progress updater and release the player, playing or paused, when leaving
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.release();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the interstitial only when it reports loaded.
     */
    public final void showInterstitialIfReady() {
        // interstitialAd must already be set; only CompletionListener assigns it.
        //ask the loaded ad whether it can be shown
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    public static void requestInterstitial(HomeActivity activity) {

        activity.showInterstitialIfReady();
    }
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs on the handler's looper. An exception skips the repost below and ends the
                // update loop.
                currentPositionMs = player.getCurrentPosition();//get current playback position
                //update current playback time text
                currentTimeText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) currentPositionMs), TimeUnit.MILLISECONDS.toSeconds((long) currentPositionMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPositionMs))));
                // Progress is in milliseconds, matching the max set from the track duration.
                seekBar.setProgress((int) currentPositionMs);//update seek bar progress synchronously, according to playback progress
                handler.postDelayed(this, 100);
            } catch (Exception ex) {
            }
        }
    };
}
