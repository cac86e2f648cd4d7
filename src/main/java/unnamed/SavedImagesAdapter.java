/*
 * Backs a grid with a list of image path strings. Each cell inflates item_creation the first time,
 * and a recycled cell keeps its layout. Every call has Glide load that position's path into the
 * cell's thumb view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

/** Grid of saved image paths, one thumbnail each. */
public class SavedImagesAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<String> paths;

    public SavedImagesAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_creation, parent, false);
        }
        // Glide replaces any earlier request on a recycled ImageView, so a reused cell shows only
        // its new path.
        Glide.with(activity).load(paths.get(position)).into((ImageView) convertView.findViewById(R.id.thumb));
        return convertView;
    }
}
