package unnamed;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;

/**
 * The sub-gallery's tap handler: CollageImageClickListener opens the editor from its activity.
 */
public class SubGalleryClickHandler implements SubGalleryAdapter.OnItemClickListener {
    /**
     * Kept for the adapter's lifetime, so the activity stays referenced as long as the adapter
     * holds this handler.
     */
    public final CollageGalleryActivity activity;

    public SubGalleryClickHandler(CollageGalleryActivity activity) {
        this.activity = activity;
    }
}
