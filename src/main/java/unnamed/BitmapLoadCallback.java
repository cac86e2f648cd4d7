/*
 * Receives a loaded bitmap together with its width and height.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, int width, int height);
}
