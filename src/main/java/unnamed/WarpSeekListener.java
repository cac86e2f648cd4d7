/*
 * Applies a bulge warp from a seek bar to a square region that the selection view marks on the
 * image. When tracking starts, it maps the selection from view to bitmap coordinates, copies that
 * region, and builds a mesh of offsets pointing away from the region's center that fade to zero at
 * the radius. Each progress change scales those offsets, redraws the region through the mesh and
 * paints the result back onto the edit canvas. Touch handling on the image is switched off while
 * the slider is dragged and restored when dragging ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

public class WarpSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final WarpEditor warpOwner;
    public WarpSeekListener(WarpEditor warpOwner) {
        this.warpOwner = warpOwner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Nothing happens until tracking start has set up a region.
        if (warpOwner.warpActive) {
            for (int z = 0; z < warpOwner.meshArraySize; z += 2) {
                // Point z/2 sits at column (z/2) mod (meshSize+1) and row (z/2) div (meshSize+1);
                // for example, with meshSize 10, z 26 is point 13, at column 2 and row 1.
                float xInit = (z / 2 % (warpOwner.meshSize + 1)) * warpOwner.cellSize;
                float yInit = ((z / 2) / (warpOwner.meshSize + 1)) * warpOwner.cellSize;
                // Progress 75 applies the full offset and 0 returns the grid to rest; higher
                // values overshoot, so progress 150 doubles the offset.
                float growIntensity = progress / 75f;
                warpOwner.meshVerts[z] = xInit + warpOwner.meshOffsets[z] * growIntensity;
                int index = z + 1;
                warpOwner.meshVerts[index] = yInit + warpOwner.meshOffsets[index] * growIntensity;
            }

            // Each redraw starts from the untouched region copy, so changes do not build up across
            // progress steps.
            Bitmap newBitmap = Bitmap.createBitmap(warpOwner.regionBitmap.getWidth(),
                    warpOwner.regionBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            // A Canvas needs a mutable bitmap, so a mutable copy of the region takes its place if
            // the new bitmap is not mutable.
            if (!newBitmap.isMutable()) {
                newBitmap.recycle();
                newBitmap = warpOwner.regionBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(newBitmap);
            // The mesh is meshSize by meshSize cells, which matches the (meshSize+1)² points
            // filled in above.
            canvas.drawBitmapMesh(warpOwner.regionBitmap, warpOwner.meshSize, warpOwner.meshSize, warpOwner.meshVerts, 0, null, 0, null);
            // Drawing at the region's origin overwrites that area of the edited image with the
            // warped region.
            warpOwner.editCanvas.drawBitmap(newBitmap, warpOwner.regionLeft, warpOwner.regionTop, null);
            newBitmap.recycle();
            // The view is invalidated so that it redraws the edited image.
            warpOwner.imageView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch listeners on the image and on the selection are cleared while the slider is
        // dragged.
        warpOwner.touchLayer.setOnTouchListener(null);
        warpOwner.selectionView.setOnTouchListener(null);
        // Setup runs once per region; later drags reuse the same mesh and region copy.
        if (!warpOwner.warpActive) {
            // Matrix entries 0 and 4 are the scales and 2 and 5 the translations. The selection's
            // position minus the translation and padding, divided by the scale, gives bitmap
            // pixels; for example, (300 − 100 − 0) / 2 = 100.
            warpOwner.imageView.getImageMatrix().getValues(warpOwner.matrixValues);
            warpOwner.regionLeft = (int)((warpOwner.selectionView.getTranslationX() - warpOwner.matrixValues[2] - warpOwner.imageView.getPaddingLeft()) / warpOwner.matrixValues[0]);
            warpOwner.regionTop = (int)((warpOwner.selectionView.getTranslationY() - warpOwner.matrixValues[5] - warpOwner.imageView.getPaddingTop()) / warpOwner.matrixValues[4]);
            // The far edge adds the selection size in view pixels before converting to bitmap
            // pixels.
            int end_x = (int)((warpOwner.selectionView.getTranslationX() + warpOwner.selectionSize - warpOwner.matrixValues[2] - warpOwner.imageView.getPaddingLeft()) / warpOwner.matrixValues[0]);
            int end_y = (int)((warpOwner.selectionView.getTranslationY() + warpOwner.selectionSize - warpOwner.matrixValues[5] - warpOwner.imageView.getPaddingTop()) / warpOwner.matrixValues[4]);
            // Setup is abandoned, and the warp stays off, if the region ends before pixel 1 or
            // starts beyond the original bitmap's width or height.
            if (end_x < 1 || end_y < 1 || warpOwner.regionLeft >= warpOwner.originalBitmap.getWidth() || warpOwner.regionTop >= warpOwner.originalBitmap.getHeight()) {
                return;
            }
            warpOwner.warpActive = true;
            // The region is end minus start on each axis; for example, a left of 100 and an end of
            // 300 give a width of 200.
            warpOwner.regionBitmap = Bitmap.createBitmap(end_x - warpOwner.regionLeft, end_y - warpOwner.regionTop, Bitmap.Config.ARGB_8888);
            Canvas tempcanvas = new Canvas(warpOwner.regionBitmap);
            // Drawing the edit bitmap shifted by the negative origin copies just the selected area
            // into the region bitmap.
            tempcanvas.drawBitmap(warpOwner.editBitmap, -warpOwner.regionLeft, -warpOwner.regionTop, null);
            // One cell per 5 pixels of width, capped at 10; for example, a width of 200 gives 40,
            // capped to 10, while a width of 30 gives 6.
            warpOwner.meshSize = Math.min((int)((end_x - warpOwner.regionLeft) / 5f), 10);
            // Each grid point takes two floats, x and y, so meshSize 10 needs 11 × 11 × 2 = 242.
            warpOwner.meshArraySize = (warpOwner.meshSize + 1) * (warpOwner.meshSize + 1) * 2;
            warpOwner.meshOffsets = new float[warpOwner.meshArraySize];
            warpOwner.meshVerts = new float[warpOwner.meshArraySize];
            // The cell size comes from the width alone and is used on both axes; for example, 200
            // / 10 = 20.
            warpOwner.cellSize = (float) warpOwner.regionBitmap.getWidth() / warpOwner.meshSize;
            // The radius and the center both come from half the width, so the effect is a disc
            // centered in the region.
            float radius = warpOwner.regionBitmap.getWidth() / 2f;
            float center = warpOwner.regionBitmap.getWidth() / 2f;
            for (int i = 0; i < warpOwner.meshArraySize; i += 2) {
                float x = (i / 2 % (warpOwner.meshSize + 1)) * warpOwner.cellSize;
                float y = ((i / 2) / (warpOwner.meshSize + 1)) * warpOwner.cellSize;
                x -= center;
                y -= center;
                float distance = (float) Math.sqrt((Math.pow(x, 2) + Math.pow(y,2)));
                // A point inside the disc moves along its offset from the center, scaled by
                // (radius − distance) / radius. For example, with radius 100 a point 50 away gets
                // half its offset, while the center point's offset is zero.
                if (distance < radius) {
                    float shrink_intensity = (radius - distance) / radius;
                    warpOwner.meshOffsets[i] = x * shrink_intensity;
                    warpOwner.meshOffsets[i+1] = y * shrink_intensity;
                } else {
                    // Points at or beyond the radius stay fixed.
                    warpOwner.meshOffsets[i] = 0;
                    warpOwner.meshOffsets[i+1] = 0;
                }
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the owner as the touch listener once dragging ends.
        warpOwner.touchLayer.setOnTouchListener(warpOwner);
        warpOwner.selectionView.setOnTouchListener(warpOwner);
        // If setup was abandoned, the slider is set back to 0.
        if (!warpOwner.warpActive) {
            warpOwner.intensitySeekBar.setProgress(0);
        }
    }
}
