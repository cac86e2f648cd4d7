// Stand-in for GPUImage's GPUImageView: shows its image through the set filter, worked out in software instead of OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends FrameLayout {
    /** The surface the image is drawn on. */
    private final Surface surface;
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();
    private float ratio;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Width divided by height; the view keeps that shape inside the room it gets. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /** Draws the image again through the filter. */
    public void requestRender() {
        surface.requestRender();
    }

    /** A new bitmap: the image with the filter applied. */
    public Bitmap capture() throws InterruptedException {
        return filter.apply(image);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (ratio > 0) {
            int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
            if (h == 0 || w / ratio <= h) {
                h = Math.round(w / ratio);
            } else {
                w = Math.round(h * ratio);
            }
            widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public class Surface extends ImageView {
        Surface(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
        }

        public void requestRender() {
            setImageBitmap(image == null ? null : filter.apply(image));
        }
    }
}
