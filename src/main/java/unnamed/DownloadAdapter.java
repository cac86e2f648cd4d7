/*
 * Shows a list of AppItems in a RecyclerView. onCreateViewHolder inflates item_download into a
 * DownloadHolder. onBindViewHolder uses Glide to load the item's iconUrl into the thumbnail, sets
 * appName as the title and attaches a DownloadClickListener holding the adapter and the bound
 * position. The row count is read live from the list that was passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<AppItem> items;
    public LayoutInflater inflater;
    /**
     * The most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    public View currentView;

    public DownloadAdapter(Activity activity, List<AppItem> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        DownloadHolder downloadHolder = (DownloadHolder) holder;
        // Glide is tied to the activity, so image loads follow the activity's lifecycle.
        Glide.with(this.activity).load(this.items.get(i).iconUrl).into(downloadHolder.thumbnail);
        downloadHolder.title.setText(this.items.get(i).appName);
        // A new listener is created on every bind, and it holds the position as it was at bind
        // time.
        downloadHolder.itemView.setOnClickListener(new DownloadClickListener(this, i));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        this.currentView = this.inflater.inflate(R.layout.item_download, viewGroup, false);
        return new DownloadHolder(this.currentView);
    }

    /**
     * Caches the row's icon and name views so binding does not have to look them up each time.
     */
    public class DownloadHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        public DownloadHolder(@NonNull View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_thumb);
            this.title = (TextView) view.findViewById(R.id.txt_app_name);
        }
    }
}
