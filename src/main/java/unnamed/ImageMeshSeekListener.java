/*
 * Seek-bar listener that warps a selected rectangle of the editor's image with a bitmap mesh.
 * Starting a drag hides the selection view and, until meshReady is set, crops the region under it
 * and builds a mesh with per-vertex horizontal offsets. Each progress change moves the vertices by
 * the progress delta and redraws the warped region onto the editor canvas. Stopping the drag shows
 * the selection again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

public class ImageMeshSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MeshWarpScreen editor;


    public ImageMeshSeekListener(MeshWarpScreen editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap finalImage;
        MeshWarpScreen current = editor;
        if (!current.meshReady){
            return;
        }
        long newTheta = (long) progress;
        // Works from the change since the last call, so moves accumulate. Example: progress 30
        // then 45 gives dTheta 15, so a vertex with offset 10 moves 10*15/50 = 3 pixels.
        long dTheta = newTheta - current.lastProgress;
        current.lastProgress = newTheta;

        // Only even indices, the x coordinates, move, and y values stay as laid out.
        for (int i = 0; i < editor.vertexCount; i += 2) {
            editor.meshVerts[i] = editor.meshVerts[i] + (((float) (editor.vertexOffsets[i] * dTheta)) / 50.0f);
        }
        // The warp is drawn into a fresh bitmap of the region's size, which is then drawn onto the
        // editor canvas at the region's offset.
        finalImage = Bitmap.createBitmap(editor.regionBitmap.getWidth(), editor.regionBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (!finalImage.isMutable()) {
            Bitmap temp = finalImage.copy(Bitmap.Config.ARGB_8888, true);
            finalImage.recycle();
            finalImage = temp;
        }


        Canvas c = new Canvas(finalImage);
        c.drawBitmapMesh(editor.regionBitmap, editor.meshWidth, editor.meshHeight, editor.meshVerts, 0, null, 0, null);

        editor.canvas.drawBitmap(finalImage, (float)editor.regionLeft, (float)editor.regionTop, null);
        finalImage.recycle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 4 is View.INVISIBLE, which hides the selection while dragging.
        editor.selectionView.setVisibility(4);
        MeshWarpScreen current = editor;
        if (!current.meshReady){
            current.lastProgress = 0L;
            // Matrix values 0 and 4 are the x and y scales, and 2 and 5 are the translations.
            // These lines therefore map the selection's view coordinates into bitmap pixels.
            current.imageView.getImageMatrix().getValues(current.matrixValues);
            editor.regionLeft = Math.round((editor.selectionView.getTranslationX() - editor.matrixValues[2]) / editor.matrixValues[0]);
            editor.regionTop = Math.round((editor.selectionView.getTranslationY() - editor.matrixValues[5]) / editor.matrixValues[4]);
            int width = Math.round(((float) editor.selectionView.getWidth()) / editor.matrixValues[0]);
            int height = Math.round(((float) editor.selectionView.getHeight()) / editor.matrixValues[4]);
            float x0 = width / 2.0f;
            float y0 = height / 2.0f;
            float shiftX = x0;
            float shiftY = 0.0f;
            // A region starting left of or above the image is clipped to 0. The size shrinks and
            // the warp centre shifts by the clipped amount.
            if (editor.regionLeft < 0) {
                shiftX = editor.regionLeft + x0;
                width += editor.regionLeft;
                editor.regionLeft = 0;
            }
            if (editor.regionTop < 0) {
                shiftY = -editor.regionTop;
                height += editor.regionTop;
                editor.regionTop = 0;
            }
            width = Math.min(width, editor.sourceBitmap.getWidth() - editor.regionLeft);
            height = Math.min(height, editor.sourceBitmap.getHeight() - editor.regionTop);
            // Regions under 50 pixels on either side are skipped and meshReady stays false, so the
            // next drag tries again and the stop handler resets the bar.
            if (width < 50 || height < 50) {
                return;
            }
            editor.regionBitmap = Bitmap.createBitmap(editor.sourceBitmap, editor.regionLeft, editor.regionTop, width, height);
            editor.meshWidth = editor.columns;
            float step1 = ((float) width) / ((float) editor.meshWidth);
            // One row per 10 pixels of height, capped at maxRows. Example: height 200 gives 20
            // rows unless maxRows is smaller.
            editor.meshHeight = Math.min(height / 10, editor.maxRows);
            float step2 = ((float) height) / ((float) editor.meshHeight);
            // Each of the (columns+1) by (rows+1) vertices stores an x and a y. Example: 8 columns
            // and 20 rows give 9*21*2 = 378 floats.
            editor.vertexCount = (editor.meshWidth + 1) * 2 * (editor.meshHeight + 1);
            editor.meshVerts = new float[editor.vertexCount];
            editor.vertexOffsets = new float[editor.vertexCount];
            for (int k0 = 0; k0 < editor.vertexCount; k0 += 2) {
                int i = k0 / 2;
                int vx = i % (editor.meshWidth + 1);
                float dX = vx * step1;
                int vy = i / (editor.meshWidth + 1);
                float dY = vy * step2;
                editor.meshVerts[k0] = dX;
                editor.meshVerts[k0 + 1] = dY;
                // Edge columns get no offset, so the region's left and right borders stay fixed.
                // Inner offsets grow with distance from the centre, scaled by a sine of the
                // vertical position.
                if (vx != 0 && vx != editor.meshWidth) {
                    editor.vertexOffsets[k0] = (float) (((dX - shiftX) * (step1 * ((float) Math.sin(3.141592653589793d * ((double) (dY + shiftY)) / ((double) (y0 * 2.0f)))))) / x0);
                }
            }
            editor.meshReady = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MeshWarpScreen current = editor;
        if (!current.meshReady){
            // With no mesh built, the bar snaps back to 0.
            current.seekBar.setProgress(0);
        }

        // 0 is View.VISIBLE.
        editor.selectionView.setVisibility(0);
    }
}
