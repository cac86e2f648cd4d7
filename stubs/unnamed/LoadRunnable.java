// Stand-in for simplecropview's load task: reads the Uri's image and hands it to the view on the UI thread.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.IOException;
import java.io.InputStream;

public final class LoadRunnable implements Runnable {
    final CropImageView view;
    final Uri uri;
    final RectF frame;
    final LoadCallback callback;

    /**
     * The useThumbnail argument is ignored, so no thumbnail shows before the full image, unlike
     * simplecropview when it is true.
     */
    public LoadRunnable(CropImageView view, Uri uri, RectF frame, boolean useThumbnail, LoadCallback callback) {
        this.view = view;
        this.uri = uri;
        this.frame = frame;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            main.post(() -> {
                view.setImageBitmap(bitmap);
                view.setFrame(frame);
            });
        } catch (Exception e) {
            main.post(() -> callback.onError(e));
        }
    }
}
