package unnamed;

/**
 * One album: a folder holding images, with its newest image as cover.
 */
public class MainGalleryItem {
    /**
     * path is the folder; cover is the path of its newest image.
     */
    public String name, path, cover;
    public int count;

    public MainGalleryItem(String name, String path, String cover, int count) {
        this.name = name;
        this.path = path;
        this.cover = cover;
        this.count = count;
    }
}
