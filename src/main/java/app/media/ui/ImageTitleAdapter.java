/*
 * Feeds the track grid: each row is inflated once, its views are cached in a ViewHolder stored as
 * the row tag, and every bind sets the row image from the track at that position.
 */
package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.MediaController;

import com.lorbetra.toyoraljanah.R;

import java.util.ArrayList;

/**
 * Image title loading adapter
 */
public class ImageTitleAdapter extends ArrayAdapter {
    public Context context;
    public int layoutResourceId;
    public ArrayList<Track> tracks;
    public ImageTitleAdapter(Context context, int resource, ArrayList<Track> tracks) {

        super(context, resource, tracks);
        this.context = context;
        this.layoutResourceId = resource;
        this.tracks = tracks;
    }

    @Override
    public int getCount() {
        return tracks.size();
    }

    @Override
    public Object getItem(int position) {
        return tracks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so the id passed to item click listeners carries no
        // meaning, and StationClickListener uses the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        Track track = tracks.get(position);
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder attached; otherwise the findViewById lookups are skipped.
        if (row == null) {
            holder = new ViewHolder();
            row = inflater.inflate(layoutResourceId, null);
            holder.imageView = row.findViewById(R.id.imageViewTitle);
            holder.mediaController = row.findViewById(R.id.mediaController);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // Any exception while setting the image is dropped, so the row keeps whatever image it
        // showed before.
        try {
            holder.imageView.setImageResource(track.imageResId);
        } catch (Exception e) {}
        return row;
    }

    public class ViewHolder {
        public ImageView imageView;
        public MediaController mediaController;
    }
}
