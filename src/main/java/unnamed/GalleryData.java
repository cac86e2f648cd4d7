package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Albums are the folders on shared storage that hold images; files are picked as
 * MyCreationActivity picks them (over 1024 bytes, a .jpg, .png or .jpeg name).
 */
public class GalleryData {
    /**
     * Folder path of the album whose photos are shown.
     */
    public static String selection;

    public static ArrayList<MainGalleryItem> getMainItems(Context context) {
        ArrayList<MainGalleryItem> items = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), items);
        // Case-insensitive by folder name; same-named folders in different places both appear.
        Collections.sort(items, (a, b) -> a.name.compareToIgnoreCase(b.name));
        // The first album is shown until one is tapped, or when the selected one is gone.
        if (!items.isEmpty() && (selection == null || !new File(selection).isDirectory())) {
            selection = items.get(0).path;
        }
        return items;
    }

    public static ArrayList<SubGalleryItem> getSubItems(String selection, Context context) {
        // A null selection, or a folder that cannot be listed, gives an empty list, since images
        // accepts null.
        return selection == null ? new ArrayList<>() : images(new File(selection).listFiles());
    }

    static void scan(File dir, ArrayList<MainGalleryItem> items) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable folder or one that is not a directory; its whole
        // subtree is then skipped.
        if (files == null) {
            return;
        }
        ArrayList<SubGalleryItem> images = images(files);
        if (!images.isEmpty()) {
            // The cover is the newest image, since images sorts newest first.
            items.add(new MainGalleryItem(dir.getName(), dir.getPath(), images.get(0).path, images.size()));
        }
        // Hidden folders and app data (which holds the editor's working copy) are skipped.
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".") && !file.getName().equals("Android")) {
                scan(file, items);
            }
        }
    }

    /**
     * The images among files, newest first.
     */
    static ArrayList<SubGalleryItem> images(File[] files) {
        ArrayList<File> found = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // Matched by contains, so a name such as "a.jpg.bak" also passes; files of 1024
                // bytes or less are left out.
                if (file.isFile() && file.length() > 1024L && (name.contains(".jpg") || name.contains(".png") || name.contains(".jpeg"))) {
                    found.add(file);
                }
            }
        }
        // Files with equal times keep their listing order, as Collections.sort is stable.
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<SubGalleryItem> items = new ArrayList<>();
        for (File file : found) {
            items.add(new SubGalleryItem(file.getPath()));
        }
        return items;
    }
}
