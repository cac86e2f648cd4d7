package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Small helpers for the gallery.
 */
public class Helpers {
    /**
     * The file path of a file Uri, or "" when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        // Returns uri.getPath() as it is; for a content Uri that path is not resolved to a file.
        String path = uri.getPath();
        return path == null ? "" : path;
    }

    // Compile-only: called by the ads internals, which nothing here starts.
    public static <T> T resolve(LazyValue<T> value) {
        throw new UnsupportedOperationException();
    }

    public static <T> void dispatch(AtomicReference<T> reference, ListenerCall<T> call) {
        throw new UnsupportedOperationException();
    }
}
