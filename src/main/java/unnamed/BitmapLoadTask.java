/*
 * Decodes an image file from the activity's internal files directory on whatever thread runs the
 * task. It then reports the result to the callback on the UI thread, along with the requested
 * width and height. A bitmap the decoder returns as immutable is replaced by a mutable copy. A
 * failed decode and an IOException both report a null bitmap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class BitmapLoadTask implements Runnable {
    public final Activity activity;
    public final BitmapLoadCallback callback;
    public final int height;
    public final String fileName;
    public final int width;

    /**
     * Reports a null bitmap when the file does not exist or cannot be read.
     */
    public class FileNotFoundCallback implements Runnable {
        public FileNotFoundCallback() {
        }

        @Override
        public void run() {
            BitmapLoadTask.this.callback.onBitmapLoaded((Bitmap) null, BitmapLoadTask.this.width, BitmapLoadTask.this.height);
        }
    }

    /**
     * Reports a null bitmap when the stream opens but BitmapFactory cannot decode it into an
     * image.
     */
    public class NullBitmapCallback implements Runnable {
        public NullBitmapCallback() {
        }

        @Override
        public void run() {
            BitmapLoadTask.this.callback.onBitmapLoaded((Bitmap) null, BitmapLoadTask.this.width, BitmapLoadTask.this.height);
        }
    }

    public BitmapLoadTask(BitmapLoadCallback callback, int width, int height, Activity activity, String fileName) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            // fileName is resolved against getFilesDir() rather than used as a standalone path.
            File file = new File(this.activity.getFilesDir(), this.fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Requests a mutable result; the isMutable check below covers the case where the
            // decoder does not honour this.
            options.inMutable = true;
            Bitmap decodeStream;
            try (FileInputStream in = new FileInputStream(file)) {
                decodeStream = BitmapFactory.decodeStream(in, null, options);
            }
            if (decodeStream == null) {
                this.activity.runOnUiThread(new NullBitmapCallback());
                return;
            }
            if (!decodeStream.isMutable()) {
                Bitmap copy = decodeStream.copy(Bitmap.Config.ARGB_8888, true);
                // The immutable original is recycled straight away, since only the copy is passed
                // on.
                decodeStream.recycle();
                decodeStream = copy;
            }
            final Bitmap bitmap = decodeStream;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BitmapLoadTask.this.callback.onBitmapLoaded(bitmap, BitmapLoadTask.this.width, BitmapLoadTask.this.height);
                }
            });
        } catch (IOException e) {
            // Missing or unreadable files end up here; the callback still runs on the UI thread,
            // with a null bitmap.
            this.activity.runOnUiThread(new FileNotFoundCallback());
            e.printStackTrace();
        }
    }
}
