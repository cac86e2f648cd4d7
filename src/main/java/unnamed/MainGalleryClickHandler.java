/*
 * Album tap handler. It records the tapped album's path as the shared selection, rebinds every
 * album row so the highlight moves, and then rebuilds the photo grid.
 */
package unnamed;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;

/**
 * Selects the tapped album and shows its photos.
 */
public class MainGalleryClickHandler implements MainGalleryAdapter.OnItemClickListener {
    public final CollageGalleryActivity activity;

    public MainGalleryClickHandler(CollageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The selection is set first because the rebind that follows reads it to choose each row's
        // highlight.
        GalleryData.selection = activity.items.get(position).path;
        activity.mainAdapter.notifyDataSetChanged();
        activity.setupSubGallery();
    }
}
