/*
 * Lets a seek bar stretch the image region under a selection box using a bitmap mesh. When a drag
 * starts, onStartTrackingTouch maps the box to source-bitmap pixels, cuts that region out and
 * builds a vertex grid plus a horizontal offset for each vertex. onProgressChanged then moves each
 * vertex's x by its offset, scaled by the progress change, and draws the warped region back onto
 * owner.canvas. All state lives on the MeshWarpScreen owner, and meshReady keeps the progress
 * handler idle until a mesh exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;

public class MeshWarpSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MeshWarpScreen owner;

    public MeshWarpSeekListener(MeshWarpScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(owner.meshReady) {
            long current = (long) progress;
            // Only the change since the last callback is applied, so the total shift follows the
            // current progress. Each 50 steps of progress move a vertex by its full offset.
            long delta = current - owner.lastProgress;
            owner.lastProgress = current;
            // shift the x coordinates by the progress change
            for(int index = 0; index < owner.vertexCount; index += 2) {
                owner.meshVerts[index] = owner.meshVerts[index] + ((owner.vertexOffsets[index] * ((float) delta)) / 50.0f);
            }
            // Each change redraws from the unchanged regionBitmap into a fresh bitmap, which is
            // then painted over the region at its source position.
            Bitmap createBitmap = Bitmap.createBitmap(owner.regionBitmap.getWidth(), owner.regionBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if(!createBitmap.isMutable()) {
                Bitmap copy = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
                createBitmap.recycle();
                createBitmap = copy;
            }
            new Canvas(createBitmap).drawBitmapMesh(owner.regionBitmap, owner.meshWidth, owner.meshHeight, owner.meshVerts, 0, null, 0, null);
            owner.canvas.drawBitmap(createBitmap, (float) owner.regionLeft, (float) owner.regionTop, null);
            createBitmap.recycle();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.selectionView.setVisibility(View.INVISIBLE);
        // The mesh is built only once. Later drags reuse it and carry on from lastProgress.
        if(!owner.meshReady) {
            owner.lastProgress = 0;
            // In the image matrix, values 0 and 4 are the x and y scales and values 2 and 5 are
            // the x and y translations, so these lines turn the box's view position into bitmap
            // pixels. Example: translationX 300, an x translation of 100 and an x scale of 2 give
            // regionLeft 100.
            owner.imageView.getImageMatrix().getValues(owner.matrixValues);
            owner.regionLeft = Math.round((owner.selectionView.getTranslationX() - owner.matrixValues[2]) / owner.matrixValues[0]);
            owner.regionTop = Math.round((owner.selectionView.getTranslationY() - owner.matrixValues[5]) / owner.matrixValues[4]);
            int width = Math.round(((float) owner.selectionView.getWidth()) / owner.matrixValues[0]);
            int height = Math.round(((float) owner.selectionView.getHeight()) / owner.matrixValues[4]);
            float halfWidth = ((float) width) / 2.0f;
            float halfHeight = ((float) height) / 2.0f;
            float centerX = halfWidth;
            float offsetY = 0.0f;
            // A box that hangs off the left or top edge is trimmed to the bitmap. centerX and
            // offsetY keep the warp curve placed where it would be for the untrimmed box.
            if(owner.regionLeft < 0) {
                width += owner.regionLeft;
                centerX = halfWidth + ((float) owner.regionLeft);
                owner.regionLeft = 0;
            }
            if(owner.regionTop < 0) {
                offsetY = (float) (-owner.regionTop);
                height += owner.regionTop;
                owner.regionTop = 0;
            }
            int min = Math.min(width, owner.sourceBitmap.getWidth() - owner.regionLeft);
            int min2 = Math.min(height, owner.sourceBitmap.getHeight() - owner.regionTop);
            // A region under 50 pixels in either direction gets no mesh, and meshReady stays
            // false.
            if(min >= 50 && min2 >= 50) {
                owner.regionBitmap = Bitmap.createBitmap(owner.sourceBitmap, owner.regionLeft, owner.regionTop, min, min2);
                owner.meshWidth = owner.columns;
                float cellWidth = ((float) min) / ((float) owner.meshWidth);
                owner.meshHeight = owner.maxRows;
                // Rows are limited both to one per 10 pixels of height and to maxRows.
                owner.meshHeight = Math.min(min2 / 10, owner.meshHeight);
                float cellHeight = ((float) min2) / ((float) owner.meshHeight);
                // Two floats (x and y) per grid point. A grid of meshWidth by meshHeight cells has
                // one more point than cells along each side.
                owner.vertexCount = (owner.meshWidth + 1) * 2 * (owner.meshHeight + 1);
                owner.meshVerts = new float[owner.vertexCount];
                owner.vertexOffsets = new float[owner.vertexCount];

                for(int index = 0; index < owner.vertexCount; index += 2) {
                    int vertex = index / 2;
                    float x = (float) (vertex % (owner.meshWidth + 1)) * cellWidth;
                    float y = (float) (vertex / (owner.meshWidth + 1)) * cellHeight;
                    owner.meshVerts[index] = x;
                    owner.meshVerts[index + 1] = y;
                    // the first and last column stay fixed
                    if(!((vertex % (owner.meshWidth + 1) == 0) || (vertex % (owner.meshWidth + 1) == owner.meshWidth))) {
                        // The offset grows with distance from the box centre. It follows a sine
                        // over the box height: zero at the top and bottom, largest midway.
                        // Example: width 200 with 4 columns gives cellWidth 50, halfWidth 100 and
                        // centerX 100. At mid-height, the point at x 50 gets (50 - 100) * 1 * 50 /
                        // 100 = -25 and the point at x 150 gets +25, so raising the progress
                        // pushes them apart.
                        owner.vertexOffsets[index] = (x - centerX) * ((float) Math.sin((y + offsetY) * Math.PI / (halfHeight * 2.0f)) * cellWidth) / halfWidth;
                    }
                }
                owner.meshReady = true;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // If no mesh could be built, the seek bar snaps back to 0.
        if(!owner.meshReady) {
            owner.seekBar.setProgress(0);
        }
        owner.selectionView.setVisibility(View.VISIBLE);
    }
}
