/*
 * Draws its image centre-cropped into a square inside the padded content area, and shows only the
 * left fraction of that square given by level. Each setImage call runs updateBitmap, which turns
 * the drawable into a bitmap and passes it on to updateShader. updateShader builds a clamped
 * BitmapShader, fits its matrix to the square and computes clipRect. onDraw then fills clipRect
 * with the shader paint, and setLevel only moves clipRect's right edge. A size change reruns
 * updateShader, because the square depends on the view's size.
 */
package com.elbeno.animatedratingbar.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.MathUtils;

public class ClipableImageView extends ImageView {
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public Bitmap bitmap;
    /**
     * The area that is actually painted: the square, with its right edge cut to level times the
     * square's width.
     */
    public RectF clipRect = new RectF();
    /**
     * The fraction of the square that is shown. It stays 0 until setLevel is called, which leaves
     * clipRect with zero width, so nothing is drawn.
     */
    public float level;
    public int bitmapHeight = 0;
    public int bitmapWidth = 0;
    public Paint paint = new Paint();
    public Matrix matrix = new Matrix();
    /**
     * The full square from getSquareBounds. The shader matrix is fitted to this square rather than
     * to clipRect, so the image does not shift when level changes.
     */
    public RectF squareRect = new RectF();
    public BitmapShader shader;

    public ClipableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false);
        // Converts whatever drawable the view holds once construction is done.
        updateBitmap();
    }

    /**
     * Returns the largest square that fits in the padded content area, centred along the longer
     * side. Example: a 200x100 view with no padding gives min 100 and offsetX 50, so the result is
     * the rect (50, 0, 150, 100).
     */
    public final RectF getSquareBounds() {
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        int min = Math.min(width, height);
        float paddingLeft = (float) getPaddingLeft();
        float offsetX = (float) (width - min) / 2.0f;
        float paddingTop = (float) getPaddingTop();
        float offsetY = (float) (height - min) / 2.0f;
        return new RectF(paddingLeft + offsetX, paddingTop + offsetY, offsetX + paddingLeft + ((float) min), paddingTop + offsetY + ((float) min));
    }

    public final void updateBitmap() {
        Drawable drawable = getDrawable();
        Bitmap result = null;
        if(drawable != null) {
            // A BitmapDrawable hands over its own bitmap. Any other drawable is drawn into a new
            // ARGB_8888 bitmap.
            if(drawable instanceof BitmapDrawable) {
                result = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    Bitmap created;
                    if(drawable instanceof ColorDrawable) {
                        // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is enough for the
                        // clamped shader to paint its single colour.
                        created = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
                    } else {
                        created = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                    }
                    Canvas canvas = new Canvas(created);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    result = created;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        this.bitmap = result;
        // With no bitmap, only a redraw is requested.
        if(this.bitmap == null) {
            invalidate();
        } else {
            updateShader();
        }
    }

    public final void updateShader() {
        // Skipped before layout, while both sizes are still 0. onSizeChanged calls this method
        // again once the view has a size.
        if(!(getWidth() == 0 && getHeight() == 0)) {
            if(this.bitmap == null) {
                invalidate();
                return;
            }
            this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.paint.setAntiAlias(true);
            this.paint.setShader(this.shader);
            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();
            this.squareRect.set(getSquareBounds());
            this.clipRect.set(getSquareBounds());
            // Moves the right edge to left plus level times the width. Example: level 0.5 on a
            // 100-wide square starting at 50 gives right = 100.
            this.clipRect.right = this.clipRect.left + (this.level * (this.clipRect.right - this.clipRect.left));
            this.matrix.set(null);
            float dx = 0.0f;
            float dy = 0.0f;
            float scale;
            // Compares the two aspect ratios by cross-multiplying instead of dividing. A bitmap
            // that is relatively wider than the square is scaled to the square's height and
            // centred horizontally; otherwise it is scaled to the width and centred vertically.
            // Example: a 200x100 bitmap in a 100x100 square gives 20000 > 10000, so scale = 1 and
            // dx = (100 - 200) * 0.5 = -50.
            if((((float) this.bitmapWidth) * this.squareRect.height()) > (((float) this.bitmapHeight) * this.squareRect.width())) {
                scale = this.squareRect.height() / ((float) this.bitmapHeight);
                dx = (this.squareRect.width() - (((float) this.bitmapWidth) * scale)) * 0.5f;
            } else {
                scale = this.squareRect.width() / ((float) this.bitmapWidth);
                dy = (this.squareRect.height() - (((float) this.bitmapHeight) * scale)) * 0.5f;
            }
            this.matrix.setScale(scale, scale);
            // Each offset has 0.5 added and is cast to int, then the result is shifted to the
            // square's top-left corner.
            this.matrix.postTranslate(((float) ((int) (0.5f + dx))) + this.squareRect.left, ((float) ((int) (0.5f + dy))) + this.squareRect.top);
            this.shader.setLocalMatrix(this.matrix);
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has been measured.
        if(getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
            canvas.drawRect(this.clipRect, this.paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square, the scale and the clip all depend on the view's size, so the shader is
        // rebuilt here.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each setImage override rebuilds the bitmap only after the superclass has stored the new
        // image, so getDrawable already returns it.
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    /**
     * Unlike updateShader, this leaves the shader and its matrix alone and only recomputes
     * clipRect. The new right edge comes from MathUtils.interpolate, given the square's right
     * edge, its left edge and level.
     */
    public void setLevel(float level) {
        this.level = level;
        this.clipRect.set(getSquareBounds());
        this.clipRect.right = MathUtils.interpolate(this.clipRect.right, this.clipRect.left, this.level, this.clipRect.left);
        // postInvalidate may be called from any thread; it schedules the redraw.
        postInvalidate();
    }
}
