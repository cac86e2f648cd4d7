package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

/**
 * The slim tool: a box the user drags over the photo; its seek bar (MeshSeekListener) pulls the
 * box's columns towards its centre, most at mid height.
 */
public class MeshWarpScreen extends EditorTool {
    /**
     * True while an edit is shown but not yet committed; settle commits only then.
     */
    public boolean meshReady;
    public long lastProgress;
    public int columns = 10;
    public int maxRows = 30;
    public int meshWidth;
    public int meshHeight;
    public int vertexCount;
    public float[] meshVerts;
    public float[] vertexOffsets;
    public int regionLeft;
    public int regionTop;
    public Bitmap regionBitmap;
    /**
     * The last settled step, which the next edit starts from.
     */
    public Bitmap sourceBitmap;

    public MeshWarpScreen(Bitmap bitmap, BodyShapeEditActivity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage);
        sourceBitmap = bitmap;
        open(bitmap, R.id.menuSlim, 0, 100, new MeshSeekListener(this));
        // The box is half the photo in view pixels, since matrixValues[0] and [4] are the image
        // matrix's x and y scales. An 800x600 photo at scale 0.5 gives a 200x150 box.
        select(GradientDrawable.RECTANGLE, 0.5f * bitmap.getWidth() * matrixValues[0], 0.5f * bitmap.getHeight() * matrixValues[4]);
    }

    @Override
    public void settle() {
        if (meshReady) {
            // Cleared before commit, so a second settle does nothing; the slider then returns to 0
            // for the next edit.
            meshReady = false;
            commit();
            seekBar.setProgress(0);
        }
    }

    @Override
    public void show(int index) {
        super.show(index);
        // The next edit starts from the step now shown, not from the newest one.
        sourceBitmap = steps.get(index);
    }
}
