/*
 * Holds one grid entry: a display title plus the drawable and raw audio resource ids that
 * ImageTitleAdapter and HomeActivity.playTrack read.
 */
package app.media.ui;

/**
 * Audio bean
 */
public class Track {
    public String title = "";
    public int imageResId = 0;
    public int audioResId = 0;
    public Track() {
    }

    public Track(String id, String title,int imageResId,int audioResId) {
        this.title = title;
        this.imageResId = imageResId;
        this.audioResId = audioResId;
    }


}
