/*
 * RecyclerView adapter over the album list given at construction. It inflates item_gallery_album
 * rows and loads each cover file with Glide, centre-cropped. Each row is coloured by comparing its
 * folder path with GalleryData.selection. Taps are forwarded to the supplied listener by adapter
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The album list: cover, name and photo count; the selected album is highlighted.
 */
public class MainGalleryAdapter extends RecyclerView.Adapter<MainGalleryAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    /**
     * The list is stored by reference. After the caller changes it, a notify call is needed for
     * the rows to follow.
     */
    public final ArrayList<MainGalleryItem> items;
    public final OnItemClickListener clickListener;

    public MainGalleryAdapter(Context context, ArrayList<MainGalleryItem> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        public Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.album_cover);
            name = view.findViewById(R.id.album_name);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_gallery_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MainGalleryItem item = items.get(position);
        // For example, an album named Camera holding 12 images shows "Camera (12)".
        holder.name.setText(item.name + " (" + item.count + ")");
        Glide.with(context).load(new File(item.cover)).centerCrop().into(holder.cover);
        // The highlight reads a static field at bind time. A new selection therefore shows only
        // once rows are rebound, as MainGalleryClickHandler does with notifyDataSetChanged.
        holder.itemView.setBackgroundResource(item.path.equals(GalleryData.selection) ? R.color.selected : R.color.black);
        // The position is read when the tap happens rather than captured at bind, so it stays
        // correct after rows move. It can be NO_POSITION (-1) while a row is being removed.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
