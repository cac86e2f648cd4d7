// Stand-in for simplecropview's save task: crops the view's image to its frame and writes it to the Uri as PNG.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.OutputStream;

public final class SaveRunnable implements Runnable {
    final CropImageView view;
    final Uri uri;
    final SaveCallback callback;

    public SaveRunnable(CropImageView view, Uri uri, SaveCallback callback) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Bitmap cropped = view.getCroppedBitmap();
            try (OutputStream out = view.getContext().getContentResolver().openOutputStream(uri)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
        }
    }
}
