/*
 * Sets up the enlarge tool on top of EditorTool. The constructor opens the menuEnlarge panel with
 * a 0..100 seek bar driven by WarpSeekListener. It keeps the base result bitmap, canvas and seek
 * bar under its own names and selects a circle. settle() turns a finished warp into a committed
 * step and returns the slider to zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

/**
 * The enlarge tool: a circle the user drags over the photo; its seek bar (WarpSeekListener) pushes
 * the pixels inside the circle out from its centre.
 */
public class WarpEditor extends EditorTool {
    public boolean warpActive;
    public int meshSize;
    public int meshArraySize;
    public float cellSize;
    public float selectionSize;
    public float[] meshOffsets;
    public float[] meshVerts;
    public int regionLeft;
    public int regionTop;
    public Bitmap regionBitmap;
    public Bitmap editBitmap;
    public Canvas editCanvas;
    public SeekBar intensitySeekBar;

    public WarpEditor(Bitmap bitmap, BodyShapeEditActivity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage);
        open(bitmap, R.id.menuEnlarge, 0, 100, new WarpSeekListener(this));
        editBitmap = result;
        editCanvas = canvas;
        intensitySeekBar = seekBar;
        // The diameter is 40% of the smaller displayed side; [0] and [4] are the Matrix x and y
        // scales. For example, a 1000 x 800 photo shown at scale 0.5 gives 0.4 * min(500, 400) =
        // 160.
        selectionSize = 0.4f * Math.min(bitmap.getWidth() * matrixValues[0], bitmap.getHeight() * matrixValues[4]);
        select(GradientDrawable.OVAL, selectionSize, selectionSize);
    }

    @Override
    public void settle() {
        // Only a warp made since the last settle is committed, so repeated calls add no empty
        // step. The flag is cleared first, and the slider goes back to 0 for the next warp.
        if (warpActive) {
            warpActive = false;
            commit();
            intensitySeekBar.setProgress(0);
        }
    }
}
