package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo fitted to the view; two fingers zoom and pan. One-finger touches go to the
 * TouchInterface in bitmap pixels (or pan a zoomed photo when none is set).
 */
public class ScaleImage extends ImageView {
    /**
     * action 0 down, 1 move, 2 up; x and y in bitmap pixels (-1 for a stroke cut off by a second
     * finger), dx the x change since the previous event.
     */
    public interface TouchInterface {
        void onTouchEvent(int action, float x, float y, float dx);
    }

    public TouchInterface touchInterface;
    public final Matrix matrix = new Matrix();
    /**
     * lastX and lastY hold the previous view point, which is the two-finger midpoint during a
     * pinch. lastBitmapX feeds dx.
     */
    public float minScale = 1, lastX, lastY, lastDistance, lastBitmapX;
    /**
     * These are zero until the first bitmap arrives, and fit does nothing while they are.
     */
    public int bitmapWidth, bitmapHeight;
    public boolean multiTouch;

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type lets setImageMatrix alone decide placement and zoom.
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnTouchInterface(TouchInterface touchInterface) {
        this.touchInterface = touchInterface;
    }

    /**
     * The scale at which the whole photo fits the view.
     */
    public float getCalculatedMinScale() {
        return minScale;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Same-size edits keep the zoom; a new size (another photo, a crop) is fitted again.
        if (bitmap != null && (bitmap.getWidth() != bitmapWidth || bitmap.getHeight() != bitmapHeight)) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    public void fit() {
        // Without a bitmap or a laid-out width there is nothing to fit yet. A later onSizeChanged
        // or setImageBitmap fits again.
        if (bitmapWidth == 0 || getWidth() == 0) {
            return;
        }
        // Example: a 1080x1920 view and a 2000x1000 bitmap give min(0.54, 1.92) = 0.54. The bitmap
        // is shown at 1080x540 and moved down (1920 - 540) / 2 = 690.
        minScale = Math.min((float) getWidth() / bitmapWidth, (float) getHeight() / bitmapHeight);
        matrix.setScale(minScale, minScale);
        matrix.postTranslate((getWidth() - bitmapWidth * minScale) / 2, (getHeight() - bitmapHeight * minScale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getPointerCount() > 1) {
            // With two fingers, their midpoint is the centre for zooming and panning.
            x = (x + event.getX(1)) / 2;
            y = (y + event.getY(1)) / 2;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts as a one-finger stroke.
                multiTouch = false;
                send(0, x, y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!multiTouch) {
                    // A second finger ends the stroke once, with -1 coordinates, so the listener
                    // does not finish it at a real point.
                    send(2, -1, -1);
                }
                multiTouch = true;
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch && event.getPointerCount() > 1) {
                    float distance = distance(event), scale = values()[0];
                    // The factor keeps the total scale within minScale..5*minScale. Example:
                    // minScale 0.5, scale 2.4 and a pinch ratio of 1.2 give min(2.5 / 2.4, 1.2) ≈
                    // 1.04, so the scale stops at 2.5.
                    float factor = Math.max(minScale / scale, Math.min(5 * minScale / scale, distance / lastDistance));
                    matrix.postScale(factor, factor, x, y);
                    lastDistance = distance;
                    // Panning by the midpoint's movement also re-applies the edge rules after
                    // scaling.
                    move(x - lastX, y - lastY);
                } else if (!multiTouch) {
                    // Without a listener one finger pans. With a listener the photo stays still
                    // and the stroke goes to it.
                    if (touchInterface == null) {
                        move(x - lastX, y - lastY);
                    }
                    send(1, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Once a pinch began, the rest of the gesture sends no strokes, even after one
                // finger lifts.
                if (!multiTouch) {
                    send(2, x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!multiTouch) {
                    send(2, -1, -1);
                }
                break;
        }
        // After a finger lifts, the next move starts from the remaining finger.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // This keeps the other of the first two pointers, so lifting a finger does not make
            // the next move jump.
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            x = event.getX(keep);
            y = event.getY(keep);
        }
        // Updated after every event so the next move's delta starts from this point.
        lastX = x;
        lastY = y;
        return true;
    }

    public float[] values() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    public float distance(MotionEvent event) {
        // Distance between the first two pointers.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Pans, keeping a photo smaller than the view centred and a larger one free of gaps.
     */
    public void move(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        RectF r = new RectF(0, 0, bitmapWidth, bitmapHeight);
        matrix.mapRect(r);
        matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    /**
     * Offset that re-centres a short span or closes a gap at either edge. Example: span -100..900
     * in a 1080 view gives (1080 - 900 + 100) / 2 = 140, moving it to 40..1040.
     */
    public static float shift(float start, float end, int size) {
        if (end - start < size) {
            return (size - end - start) / 2;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    /**
     * Maps a view point into the bitmap, clamped to its edges.
     */
    public void send(int action, float x, float y) {
        if (touchInterface == null) {
            return;
        }
        float[] point = {x, y};
        // -1 marks a cut-off stroke and is passed on unmapped.
        if (x != -1) {
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            inverse.mapPoints(point);
            // Points are clamped to the last pixel, so x and y always fall inside the bitmap.
            point[0] = Math.max(0, Math.min(bitmapWidth - 1, point[0]));
            point[1] = Math.max(0, Math.min(bitmapHeight - 1, point[1]));
        }
        // dx is 0 on down and on a cut-off stroke, so a new stroke never measures from the
        // previous stroke's position.
        float dx = action == 0 || x == -1 ? 0 : point[0] - lastBitmapX;
        lastBitmapX = point[0];
        touchInterface.onTouchEvent(action, point[0], point[1], dx);
    }
}
