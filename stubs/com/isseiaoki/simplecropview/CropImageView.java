// Stand-in for simplecropview's CropImageView: a small cropper that shows an image with a frame of the chosen ratio, moved and resized by drags, rotates it and crops it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
        FREE(0, 0), CUSTOM(0, 0), CIRCLE(1, 1), CIRCLE_SQUARE(1, 1);
        final int x, y;

        CropMode(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);
        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final ExecutorService POOL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crop");
        t.setDaemon(true);
        return t;
    });
    /** Runs loads and saves off the UI thread. */
    public final ExecutorService executor = POOL;
    /** Output width and height of a save; 0 keeps the frame's size. */
    public int outputWidth, outputHeight;
    private Bitmap bitmap;
    private CropMode mode = CropMode.FREE;
    private int ratioX, ratioY;
    private float frameScale = 1f, lastX, lastY;
    private int corner = -1;
    private RectF frame;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFFFFFF);
    }

    /** Scale of the first frame against the largest one that fits; out of (0, 1] means 1. */
    public void setInitialFrameScale(float scale) {
        frameScale = scale > 0 && scale <= 1 ? scale : 1;
    }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode;
        ratioX = cropMode.x;
        ratioY = cropMode.y;
        resetFrame();
    }

    public void setCustomRatio(int x, int y) {
        mode = CropMode.CUSTOM;
        ratioX = x;
        ratioY = y;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public void setFrame(RectF f) {
        if (f != null && bitmap != null) {
            frame = new RectF(f);
        }
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The image inside the frame, scaled to outputWidth x outputHeight when both are set. */
    public Bitmap getCroppedBitmap() {
        int l = Math.round(frame.left), t = Math.round(frame.top);
        Bitmap out = Bitmap.createBitmap(bitmap, l, t, Math.round(frame.right) - l, Math.round(frame.bottom) - t);
        // CIRCLE gives the plain rectangle here; simplecropview cuts a circle out of it, leaving
        // the corners transparent.
        return outputWidth > 0 && outputHeight > 0 ? Bitmap.createScaledBitmap(out, outputWidth, outputHeight, true) : out;
    }

    // The largest centred frame of the ratio (the image's own for FREE and FIT_IMAGE), times the initial scale.
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight(), rx = ratioX > 0 ? ratioX : w, ry = ratioY > 0 ? ratioY : h;
        float s = Math.min(w / rx, h / ry) * frameScale, fw = rx * s, fh = ry * s;
        setFrame(new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2));
    }

    // Moves the dragged corner to image point (x, y) with the opposite one fixed: the ratio is kept
    // but in FREE, the frame stays in the image and no side gets shorter than a tenth of the image's.
    private void resize(float x, float y) {
        boolean left = corner % 2 == 0, top = corner < 2;
        float ax = left ? frame.right : frame.left, ay = top ? frame.bottom : frame.top;
        float maxW = left ? ax : bitmap.getWidth() - ax, maxH = top ? ay : bitmap.getHeight() - ay;
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        float w = Math.min(maxW, Math.max(min, left ? ax - x : x - ax)), h = Math.min(maxH, Math.max(min, top ? ay - y : y - ay));
        if (mode != CropMode.FREE) {
            float rx = ratioX > 0 ? ratioX : bitmap.getWidth(), ry = ratioY > 0 ? ratioY : bitmap.getHeight();
            float s = Math.min(Math.max(w / rx, h / ry), Math.min(maxW / rx, maxH / ry));
            w = rx * s;
            h = ry * s;
        }
        frame.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }

    private RectF shownFrame() {
        RectF r = new RectF(frame);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    /**
     * Only the outline is drawn; simplecropview also dims the image outside the frame and draws
     * handles and guide lines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null) {
            return;
        }
        if (mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(shownFrame(), paint);
        }
        canvas.drawRect(shownFrame(), paint);
    }

    /** A drag that starts at a corner of the frame resizes it; any other drag moves it inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (frame == null) {
            return false;
        }
        RectF shown = shownFrame();
        float k = frame.width() / shown.width();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Corners 0..3: top left, top right, bottom left, bottom right; -1 moves.
            corner = -1;
            float reach = 24 * getResources().getDisplayMetrics().density;
            for (int i = 0; i < 4; i++) {
                float cx = i % 2 == 0 ? shown.left : shown.right, cy = i < 2 ? shown.top : shown.bottom;
                if (Math.abs(e.getX() - cx) <= reach && Math.abs(e.getY() - cy) <= reach) {
                    corner = i;
                }
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && corner >= 0) {
            resize(frame.left + (e.getX() - shown.left) * k, frame.top + (e.getY() - shown.top) * k);
            invalidate();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = (e.getX() - lastX) * k, dy = (e.getY() - lastY) * k;
            dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
