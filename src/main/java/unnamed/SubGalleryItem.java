package unnamed;

/**
 * One photo of the selected album.
 */
public class SubGalleryItem {
    /**
     * Loaded as a file by SubGalleryAdapter; not checked here for null or existence.
     */
    public String path;

    public SubGalleryItem(String path) {
        this.path = path;
    }
}
