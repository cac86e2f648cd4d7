/*
 * RecyclerView adapter over SubGalleryItem paths. Each cell inflates item_gallery_photo, Glide
 * loads the file centre-cropped into the holder's photo view, and the background marks
 * selectedPosition. Every bind attaches a new CollageImageClickListener that carries this adapter
 * and the bound position. Through the adapter's public fields it reaches the items, the selection
 * and clickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The photos of the selected album; a tap on a cell is a CollageImageClickListener.
 */
public class SubGalleryAdapter extends RecyclerView.Adapter<SubGalleryAdapter.Holder> {
    /**
     * Marks who handles taps; CollageImageClickListener reads the handler's activity.
     */
    public interface OnItemClickListener {
    }

    public final Context context;
    public final ArrayList<SubGalleryItem> items;
    public final OnItemClickListener clickListener;
    /**
     * -1 matches no position, so no cell starts highlighted.
     */
    public int selectedPosition = -1;

    public SubGalleryAdapter(Context context, ArrayList<SubGalleryItem> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the photo view so that a bind does not search the layout again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public Holder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_gallery_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(new File(items.get(position).path)).centerCrop().into(holder.photo);
        // The background is set on every bind, both ways, because a recycled cell may still carry
        // the highlight of the position it showed before.
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.selected : R.color.black);
        // The listener captures the position at bind time, so items that move without a rebind
        // keep their old position in it.
        holder.itemView.setOnClickListener(new CollageImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
