// Stand-in for GPUImage's filter base (GPUImageFilter): draws a bitmap through its colour matrix, the identity here.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GPUImageFilter {
    protected ColorMatrix matrix() {
        return new ColorMatrix();
    }

    /** A new bitmap: the source as this filter renders it. */
    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    /** Adds t to each colour channel after multiplying it by k. */
    protected static ColorMatrix scale(float k, float t) {
        return new ColorMatrix(new float[]{k, 0, 0, 0, t, 0, k, 0, 0, t, 0, 0, k, 0, t, 0, 0, 0, 1, 0});
    }
}
