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
            long delta = current - owner.lastProgress;
            owner.lastProgress = current;
            // shift the x coordinates by the progress change
            for(int index = 0; index < owner.vertexCount; index += 2) {
                owner.vertices[index] = owner.vertices[index] + ((owner.offsets[index] * ((float) delta)) / 50.0f);
            }
            Bitmap createBitmap = Bitmap.createBitmap(owner.patchBitmap.getWidth(), owner.patchBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if(!createBitmap.isMutable()) {
                Bitmap copy = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
                createBitmap.recycle();
                createBitmap = copy;
            }
            new Canvas(createBitmap).drawBitmapMesh(owner.patchBitmap, owner.meshColumns, owner.meshRows, owner.vertices, 0, null, 0, null);
            owner.resultCanvas.drawBitmap(createBitmap, (float) owner.patchX, (float) owner.patchY, null);
            createBitmap.recycle();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.selectionView.setVisibility(View.INVISIBLE);
        if(!owner.meshReady) {
            owner.lastProgress = 0;
            owner.imageView.getImageMatrix().getValues(owner.matrixValues);
            owner.patchX = Math.round((owner.selectionView.getTranslationX() - owner.matrixValues[2]) / owner.matrixValues[0]);
            owner.patchY = Math.round((owner.selectionView.getTranslationY() - owner.matrixValues[5]) / owner.matrixValues[4]);
            int width = Math.round(((float) owner.selectionView.getWidth()) / owner.matrixValues[0]);
            int height = Math.round(((float) owner.selectionView.getHeight()) / owner.matrixValues[4]);
            float halfWidth = ((float) width) / 2.0f;
            float halfHeight = ((float) height) / 2.0f;
            float centerX = halfWidth;
            float offsetY = 0.0f;
            if(owner.patchX < 0) {
                width += owner.patchX;
                centerX = halfWidth + ((float) owner.patchX);
                owner.patchX = 0;
            }
            if(owner.patchY < 0) {
                offsetY = (float) (-owner.patchY);
                height += owner.patchY;
                owner.patchY = 0;
            }
            int min = Math.min(width, owner.sourceBitmap.getWidth() - owner.patchX);
            int min2 = Math.min(height, owner.sourceBitmap.getHeight() - owner.patchY);
            if(min >= 50 && min2 >= 50) {
                owner.patchBitmap = Bitmap.createBitmap(owner.sourceBitmap, owner.patchX, owner.patchY, min, min2);
                owner.meshColumns = owner.defaultColumns;
                float cellWidth = ((float) min) / ((float) owner.meshColumns);
                owner.meshRows = owner.maxRows;
                owner.meshRows = Math.min(min2 / 10, owner.meshRows);
                float cellHeight = ((float) min2) / ((float) owner.meshRows);
                owner.vertexCount = (owner.meshColumns + 1) * 2 * (owner.meshRows + 1);
                owner.vertices = new float[owner.vertexCount];
                owner.offsets = new float[owner.vertexCount];

                for(int index = 0; index < owner.vertexCount; index += 2) {
                    int vertex = index / 2;
                    float x = (float) (vertex % (owner.meshColumns + 1)) * cellWidth;
                    float y = (float) (vertex / (owner.meshColumns + 1)) * cellHeight;
                    owner.vertices[index] = x;
                    owner.vertices[index + 1] = y;
                    // the first and last column stay fixed
                    if(!((vertex % (owner.meshColumns + 1) == 0) || (vertex % (owner.meshColumns + 1) == owner.meshColumns))) {
                        owner.offsets[index] = (x - centerX) * ((float) Math.sin((y + offsetY) * Math.PI / (halfHeight * 2.0f)) * cellWidth) / halfWidth;
                    }
                }
                owner.meshReady = true;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(!owner.meshReady) {
            owner.seekBar.setProgress(0);
        }
        owner.selectionView.setVisibility(View.VISIBLE);
    }
}
