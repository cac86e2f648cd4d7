/*
 * Drives a seek-bar warp of a selected rectangle of the editor's source bitmap. When dragging
 * starts, the selection is mapped to bitmap pixels and clipped. It is then copied into a region
 * bitmap and covered by a vertex grid in which each vertex has a horizontal offset. Each progress
 * change moves the vertices and redraws the warped region onto the editor's canvas. meshReady,
 * held in the editor, gates both the progress and stop handlers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

public class MeshSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MeshWarpScreen editor;

    public MeshSeekListener(MeshWarpScreen editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (this.editor.meshReady) {
            // Only the change since the last call is applied, because the vertex positions
            // accumulate. For example, moving from 30 to 20 gives j = 10, which shifts each x by
            // its offset times 10/50.
            long j = this.editor.lastProgress - ((long) i);
            this.editor.lastProgress = (long) i;
            // only the x coordinates of the mesh vertices are shifted
            for (int i2 = 0; i2 < this.editor.vertexCount; i2 += 2) {
                this.editor.meshVerts[i2] = ((this.editor.vertexOffsets[i2] * ((float) j)) / 50.0f) + this.editor.meshVerts[i2];
            }
            Bitmap createBitmap = Bitmap.createBitmap(this.editor.regionBitmap.getWidth(), this.editor.regionBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (!createBitmap.isMutable()) {
                Bitmap copy = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
                createBitmap.recycle();
                createBitmap = copy;
            }
            new Canvas(createBitmap).drawBitmapMesh(this.editor.regionBitmap, this.editor.meshWidth, this.editor.meshHeight, this.editor.meshVerts, 0, null, 0, null);
            this.editor.canvas.drawBitmap(createBitmap, (float) this.editor.regionLeft, (float) this.editor.regionTop, null);
            createBitmap.recycle();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.editor.selectionView.setVisibility(4);
        if (!this.editor.meshReady) {
            this.editor.lastProgress = 0;
            this.editor.imageView.getImageMatrix().getValues(this.editor.matrixValues);
            // Maps the selection's screen position to bitmap pixels using the image matrix
            // translation (values 2 and 5) and scale (values 0 and 4). For example, translationX
            // 120, offset 20 and scale 2 give regionLeft 50.
            this.editor.regionLeft = Math.round((this.editor.selectionView.getTranslationX() - this.editor.matrixValues[2]) / this.editor.matrixValues[0]);
            this.editor.regionTop = Math.round((this.editor.selectionView.getTranslationY() - this.editor.matrixValues[5]) / this.editor.matrixValues[4]);
            int round = Math.round(((float) this.editor.selectionView.getWidth()) / this.editor.matrixValues[0]);
            int round2 = Math.round(((float) this.editor.selectionView.getHeight()) / this.editor.matrixValues[4]);
            float f = ((float) round) / 2.0f;
            float f2 = ((float) round2) / 2.0f;
            float centerX = f;
            float f3 = 0.0f;
            // A selection hanging off the left edge is cropped, and centerX moves left by the same
            // amount so the warp stays centred on the original selection.
            if (this.editor.regionLeft < 0) {
                round += this.editor.regionLeft;
                centerX = ((float) this.editor.regionLeft) + f;
                this.editor.regionLeft = 0;
            }
            // For the top edge, the cut height is kept in f3 instead; this shifts the sine phase
            // so it still spans the original selection height.
            if (this.editor.regionTop < 0) {
                f3 = (float) (-this.editor.regionTop);
                round2 += this.editor.regionTop;
                this.editor.regionTop = 0;
            }
            round = Math.min(round, this.editor.sourceBitmap.getWidth() - this.editor.regionLeft);
            round2 = Math.min(round2, this.editor.sourceBitmap.getHeight() - this.editor.regionTop);
            // Regions under 50 pixels in either dimension get no mesh, so meshReady stays false
            // and onStopTrackingTouch resets the bar to 0.
            if (round >= 50 && round2 >= 50) {
                this.editor.regionBitmap = Bitmap.createBitmap(this.editor.sourceBitmap, this.editor.regionLeft, this.editor.regionTop, round, round2);
                this.editor.meshWidth = this.editor.columns;
                float f4 = ((float) round) / ((float) this.editor.meshWidth);
                // Gives about one row per 10 pixels of height, capped at maxRows; for example, a
                // 230-pixel region gives min(23, maxRows) rows.
                this.editor.meshHeight = Math.min(round2 / 10, this.editor.maxRows);
                float f5 = ((float) round2) / ((float) this.editor.meshHeight);
                this.editor.vertexCount = (2 * (this.editor.meshWidth + 1)) * (this.editor.meshHeight + 1);
                this.editor.meshVerts = new float[this.editor.vertexCount];
                this.editor.vertexOffsets = new float[this.editor.vertexCount];
                for (int i2 = 0; i2 < this.editor.vertexCount; i2 += 2) {
                    int i3 = (i2 / 2) % (this.editor.meshWidth + 1);
                    float f6 = ((float) i3) * f4;
                    float f7 = ((float) ((i2 / 2) / (this.editor.meshWidth + 1))) * f5;
                    this.editor.meshVerts[i2] = f6;
                    this.editor.meshVerts[i2 + 1] = f7;
                    // edge columns stay fixed; inner ones move by distance from the center, weighted by a sine over the height
                    if (!(i3 == 0 || i3 == this.editor.meshWidth)) {
                        // The offset is zero at centerX and grows with distance from it. It peaks
                        // at the vertical middle of the original selection, where the sine
                        // argument reaches pi/2.
                        this.editor.vertexOffsets[i2] = (f6 - centerX) * (((float) Math.sin(((f7 + f3) * 3.141592653589793d) / ((double) (f2 * 2.0f)))) * f4) / f;
                    }
                }
                this.editor.meshReady = true;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!this.editor.meshReady) {
            // Without a mesh the bar is snapped back to 0, and onProgressChanged ignores the
            // resulting change because meshReady is false.
            this.editor.seekBar.setProgress(0);
        }
        this.editor.selectionView.setVisibility(0);
    }
}
