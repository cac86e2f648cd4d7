/*
 * Interactive mesh warp: a grid of vertices covers the source bitmap, and each drag pushes the
 * vertices near its start point along the drag direction. The bitmap is then redrawn through the
 * warped mesh into a working copy that the image view shows. The constructor builds the grid on a
 * background thread and posts the UI wiring through a Handler, so touch and click handlers are
 * attached only after the mesh exists. Each stroke's per-vertex offsets go into a history list
 * with an index, so undo subtracts them and redo adds them back. Done hands the working bitmap to
 * the activity; cancel or dismissal restores the activity's own listeners.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

import java.util.ArrayList;
import java.util.List;

public class MeshWarpEditor implements BodyShapeEditActivity.EditorDismissListener, View.OnClickListener, ScaleImage.TouchInterface {
    public boolean drawing;
    public float startX;
    public float startY;
    public BodyShapeEditActivity activity;
    public ConstraintLayout bottomUtils;
    public FrameLayout cancelButton;
    public Canvas canvas;
    public Paint circlePaint;
    public int brushRadius;
    public float cellHeight;
    public float cellWidth;
    public Paint dashPaint;
    public int gridCols;
    public int gridRows;
    /**
     * Position in history of the last applied stroke. -1 means none is applied, and entries above
     * it are what redo can replay.
     */
    public int historyIndex = -1;
    public ScaleImage imageView;
    public FrameLayout doneButton;
    /**
     * Flat (x, y) pairs in row-major order, (gridCols + 1) * (gridRows + 1) vertices, which is the
     * layout Canvas.drawBitmapMesh reads.
     */
    public float[] meshVertices;
    /**
     * Mutable copy of sourceBitmap that canvas draws into and the view displays; it holds both the
     * warped result and the brush overlay.
     */
    public Bitmap originalBitmap;
    /**
     * Half the larger bitmap side; drag length is divided by it to scale how far vertices move.
     */
    public int radius;
    /**
     * Clean copy of the working bitmap taken on touch down and used to erase the brush overlay. It
     * starts out as a recycled 1x1 bitmap, so the isRecycled check on release holds before any
     * touch.
     */
    public Bitmap snapshot;
    /**
     * Unwarped input. Every redraw maps this bitmap through meshVertices, so successive strokes
     * never resample already-warped pixels.
     */
    public Bitmap sourceBitmap;
    public SeekBar refineSeekBar;

    public List<MeshStroke> history = new ArrayList();

    /**
     * One undoable stroke: the inclusive rectangle of grid vertices it covered, plus the offset
     * given to each vertex, indexed relative to minRow and minCol.
     */
    public class MeshStroke {
        public float[][][] deltas;  // [row][col][2] si dx, dy
        public int minCol, maxCol, minRow, maxRow;

        public MeshStroke(int minCol, int minRow, int maxCol, int maxRow, float[][][] deltas) {
            this.deltas = deltas;
            this.minCol = minCol;
            this.maxCol = maxCol;
            this.maxRow = maxRow;
            this.minRow = minRow;
        }
    }

    /**
     * While the compare view is pressed, shows the unwarped source, and on release shows the
     * working bitmap again. It returns true so that the release event arrives.
     */
    public class TouchPreviewListener implements View.OnTouchListener {
        TouchPreviewListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    MeshWarpEditor.this.imageView.setImageBitmap(MeshWarpEditor.this.sourceBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    MeshWarpEditor.this.imageView.setImageBitmap(MeshWarpEditor.this.originalBitmap);
                    break;
            }
            return true;
        }
    }

    public MeshWarpEditor(Bitmap bitmap, final BodyShapeEditActivity activity, final ScaleImage scaleImage) {

        this.sourceBitmap = bitmap;
        this.activity = activity;
        this.imageView = scaleImage;
        this.activity.loadingView.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // The longer side gets 100 cells, and the shorter side's count is chosen so cells
                // are near square. The cell size is then recomputed to span the bitmap exactly.
                // For 2000x1000 this gives cellWidth 20, gridRows 50 and cellHeight 20. For
                // 1000x1500 it gives gridRows 100, cellHeight 15, gridCols 66 and cellWidth about
                // 15.15.
                if (MeshWarpEditor.this.sourceBitmap.getWidth() > MeshWarpEditor.this.sourceBitmap.getHeight()) {
                    MeshWarpEditor.this.gridCols = 100;
                    MeshWarpEditor.this.cellWidth = (float) MeshWarpEditor.this.sourceBitmap.getWidth() / MeshWarpEditor.this.gridCols;
                    MeshWarpEditor.this.gridRows = (int) ((float) MeshWarpEditor.this.sourceBitmap.getHeight() / MeshWarpEditor.this.cellWidth);
                    MeshWarpEditor.this.cellHeight = (float) MeshWarpEditor.this.sourceBitmap.getHeight() / MeshWarpEditor.this.gridRows;
                } else {
                    MeshWarpEditor.this.gridRows = 100;
                    MeshWarpEditor.this.cellHeight = (float) MeshWarpEditor.this.sourceBitmap.getHeight() / MeshWarpEditor.this.gridRows;
                    MeshWarpEditor.this.gridCols = (int) ((float) MeshWarpEditor.this.sourceBitmap.getWidth() / MeshWarpEditor.this.cellHeight);
                    MeshWarpEditor.this.cellWidth = (float) MeshWarpEditor.this.sourceBitmap.getWidth() / MeshWarpEditor.this.gridCols;
                }
                // The brush spans about six cells, e.g. 120 px when cellWidth is 20.
                MeshWarpEditor.this.brushRadius = (int) (MeshWarpEditor.this.cellWidth * 6.0F);
                MeshWarpEditor.this.radius = Math.max(MeshWarpEditor.this.sourceBitmap.getHeight(), MeshWarpEditor.this.sourceBitmap.getWidth()) / 2;
                MeshWarpEditor.this.meshVertices = new float[((MeshWarpEditor.this.gridCols + 1) * (MeshWarpEditor.this.gridRows + 1) * 2)];
                // Vertex k = i / 2 sits at column k % (gridCols + 1) and row k / (gridCols + 1).
                // With gridCols 100, vertex 101 is the first of row 1, at (0, cellHeight).
                for (int i = 0; i < MeshWarpEditor.this.meshVertices.length; i += 2) {
                    MeshWarpEditor.this.meshVertices[i] = (float) ((i / 2) % (MeshWarpEditor.this.gridCols + 1)) * MeshWarpEditor.this.cellWidth;
                    MeshWarpEditor.this.meshVertices[i + 1] = (float) ((i / 2) / (MeshWarpEditor.this.gridCols + 1)) * MeshWarpEditor.this.cellHeight;
                }
                // Views and listeners are touched only in the posted task, which runs on the
                // Handler's thread once the mesh is ready.
                handler.post(new SetupUiTask());
            }

            class SetupUiTask implements Runnable {

                @Override
                public void run() {

                    activity.loadingView.setVisibility(View.GONE);
                    activity.isLoading = false;
                    bottomUtils = activity.findViewById(R.id.mBottomUtils);
                    cancelButton = activity.findViewById(R.id.mCancelButton);
                    doneButton = activity.findViewById(R.id.mDoneButton);
                    refineSeekBar = activity.findViewById(R.id.menuRefine);
                    activity.findViewById(R.id.mBefore).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.arrowImage).setVisibility(View.VISIBLE);
                    circlePaint = new Paint();
                    circlePaint.setStrokeWidth(3);
                    circlePaint.setStyle(Paint.Style.STROKE);
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
                    circlePaint.setFlags(1);
                    circlePaint.setColor(-1);
                    dashPaint = new Paint();
                    dashPaint.setStrokeWidth(3);
                    dashPaint.setStyle(Paint.Style.STROKE);
                    dashPaint.setFlags(1);
                    dashPaint.setColor(-1);
                    // The drag line is drawn as 15 px dashes with 10 px gaps.
                    float[] intervals = new float[]{15, 10};
                    dashPaint.setPathEffect(new DashPathEffect(intervals, 0));
                    // The copy must be mutable because canvas draws into it for the preview and
                    // every warp.
                    originalBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // A recycled placeholder, so a release that arrives with no prior touch down
                    // skips the snapshot restore.
                    snapshot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    snapshot.recycle();
                    canvas = new Canvas(originalBitmap);
                    scaleImage.setOnTouchInterface(MeshWarpEditor.this);
                    activity.redoButton.setOnClickListener(MeshWarpEditor.this);
                    activity.undoButton.setOnClickListener(MeshWarpEditor.this);
                    cancelButton.setOnClickListener(MeshWarpEditor.this);
                    doneButton.setOnClickListener(MeshWarpEditor.this);
                    activity.compareView.setOnTouchListener(new MeshWarpEditor.TouchPreviewListener());
                    refineSeekBar.setProgress(50);
                    refineSeekBar.setOnSeekBarChangeListener(new RefineSeekBarListener(MeshWarpEditor.this));
                    refineSeekBar.setVisibility(View.VISIBLE);
                    scaleImage.setImageBitmap(originalBitmap);
                    // The activity's save and back clicks are detached while the editor is active;
                    // exitEditing attaches them again.
                    activity.saveButton.setOnClickListener(null);
                    activity.backButton.setOnClickListener(null);
                    activity.toolsMenu.setVisibility(View.GONE);
                    activity.findViewById(R.id.menuHome1).setVisibility(View.GONE);
                    activity.findViewById(R.id.saveCloseContainer).setVisibility(View.VISIBLE);
                }
            }
        })).start();
    }

    /**
     * Adds factor times each stored delta to the stroke's vertices, so factor 1 redoes the stroke
     * and -1 undoes it. It then redraws the whole mesh from sourceBitmap into the working bitmap.
     */
    public final void replayStroke(int minCol, int minRow, int maxCol, int maxRow, float[][][] deltas, int factor) {
        for (int row = minRow; row <= maxRow; row++) {
            for (int col = minCol; col <= maxCol; col++) {
                int idx = row * (gridCols + 1) + col;
                int xi = idx * 2, yi = xi + 1;
                // applica delta salvati
                meshVertices[xi] += factor * deltas[row - minRow][col - minCol][0];
                meshVertices[yi] += factor * deltas[row - minRow][col - minCol][1];
            }
        }
        canvas.drawBitmapMesh(sourceBitmap, gridCols, gridRows, meshVertices, 0, null, 0, null);
        imageView.invalidate();
    }



    /**
     * The action codes follow ScaleImage's convention, in which 1 is a move and 2 a release. This
     * differs from MotionEvent, where ACTION_UP is 1.
     */
    @Override
    public void onTouchEvent(int action, float currentX, float currentY, float deltaX) {
        switch (action) {
            case 0: // ACTION_DOWN
                drawing = true;
                startX = currentX;
                startY = currentY;
                // Taken before the circle is drawn, so moves and the release can restore an image
                // free of any overlay.
                snapshot = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                canvas.drawCircle(currentX, currentY, brushRadius, circlePaint);
                imageView.invalidate();
                bottomUtils.setVisibility(View.INVISIBLE);
                break;
            case 1: // ACTION_MOVE
                if (drawing) {
                    // Each move first restores the snapshot, so only the current circles and line
                    // show and earlier previews don't build up.
                    canvas.drawBitmap(snapshot, 0, 0, null);
                    canvas.drawCircle(startX, startY, brushRadius, circlePaint);
                    canvas.drawCircle(currentX, currentY, brushRadius, circlePaint);
                    canvas.drawLine(startX, startY, currentX, currentY, dashPaint);
                    imageView.invalidate();
                }
                break;
            case 2: // ACTION_UP
                bottomUtils.setVisibility(View.VISIBLE);

                // Removes the overlay before warping. The recycled check covers a release with no
                // touch down before it.
                if (!snapshot.isRecycled()) {
                    canvas.drawBitmap(snapshot, 0, 0, null);
                    snapshot.recycle();
                }
                // A release whose x is -1 skips the warp and only clears drawing.
                if (drawing && currentX != -1.0F) {
                    double centerYDistance = Math.pow(startY - currentY, 2);
                    double centersStrokesDistance = Math.pow(startX - currentX, 2);
                    // Drag distance as a fraction of radius: a 500 px drag on a 2000x1000 bitmap,
                    // where radius is 1000, gives 0.5.
                    float strokeLength = (float) Math.sqrt(centersStrokesDistance + centerYDistance) / radius;

                    // The y difference is flipped so the angle is measured upward. The later
                    // negation of dy maps it back to screen y, so vertices move the way the finger
                    // moved. For a 500 px drag straight right with cellWidth 20, angle is 0, dx is
                    // 0.5 * 20 = 10 and dy is 0, so the peak shift is 10 px.
                    float angleBetween = (float) Math.toDegrees(Math.atan2(startY - currentY, currentX - startX));
                    float dx = strokeLength * cellWidth * ((float) Math.cos((double) Math.toRadians(angleBetween)));
                    float dy = -1.0f * strokeLength * cellHeight * ((float) Math.sin((double) Math.toRadians(angleBetween)));

                    // Vertex range of the brush's bounding box around the start point, clamped to
                    // the grid. For startX 300, brushRadius 120 and cellWidth 20, this gives
                    // minCol 9 and maxCol 21.
                    int minCol = Math.max((int) ((startX - brushRadius) / cellWidth), 0);
                    int maxCol = Math.min((int) ((startX + brushRadius) / cellWidth) + 1, gridCols);


                    int minRow = Math.max((int) ((startY - brushRadius) / cellHeight), 0);
                    int maxRow = Math.min((int) ((startY + brushRadius) / cellHeight) + 1, gridRows);


                    int w = maxCol - minCol;
                    // A start point far enough outside the image leaves an empty range, so the
                    // stroke ends without a history entry.
                    if (w <= 0) {
                        drawing = false;
                        return;
                    }
                    int h = maxRow - minRow;
                    if (h <= 0) {
                        drawing = false;
                        return;
                    }
                    // Recording a new stroke drops every undone stroke above the new index, so
                    // redo can no longer reach them.
                    historyIndex++;
                    while (history.size() > historyIndex) {
                        history.remove(history.size() - 1);
                    }
                    // Sized to the inclusive range. Entries for vertices outside the brush stay
                    // zero, so replaying them moves nothing.
                    float[][][] deltas = new float[h + 1][w + 1][2];

                    for (int row = minRow; row <= maxRow; row++) {
                        for (int col = minCol; col <= maxCol; col++) {
                            int index = (row * (gridCols + 1) + col) * 2;
                            float vx = meshVertices[index],
                                    vy = meshVertices[index + 1];
                            float absX = Math.abs(startX - vx);
                            float absY = Math.abs(startY - vy);
                            float distance = (float) Math.sqrt(absY * absY + absX * absX);
                            // Distance is measured from each vertex's current, possibly warped,
                            // position. The weight falls linearly from 1 at the start point to 0
                            // at the brush edge, so a vertex 60 px away with radius 120 moves by
                            // half of dx and dy.
                            if (distance < brushRadius) {
                                float status = (brushRadius - distance) / ((float) brushRadius);
                                // Vertices in the first and last column move only vertically, and
                                // those in the first and last row only horizontally, so the mesh
                                // border stays on the image edge. The four corners do not move.
                                if (col == 0 || col == gridCols) {
                                    if (row != 0 && row != gridRows) {
                                        meshVertices[index + 1] += status * dy;
                                        deltas[row - minRow][col - minCol][1] = status * dy;
                                    }
                                } else if (row == 0 || row == gridRows) {
                                    meshVertices[index] += status * dx;
                                    deltas[row - minRow][col - minCol][0] = status * dx;
                                } else {
                                    meshVertices[index] += status * dx;
                                    meshVertices[index + 1] += status * dy;

                                    // registra dx, dy relativi
                                    deltas[row - minRow][col - minCol][0] = status * dx;
                                    deltas[row - minRow][col - minCol][1] = status * dy;
                                }
                            }

                        }
                    }
                    history.add(new MeshStroke(minCol, minRow, maxCol, maxRow, deltas));
                    canvas.drawBitmapMesh(sourceBitmap, gridCols, gridRows, meshVertices, 0, null, 0, null);
                    imageView.invalidate();
                }
                drawing = false;
                break;
        }
    }

    /**
     * Recycles the working bitmap and clears history, then gives the touch, click and compare
     * listeners back to the activity and shows its edited bitmap. Since originalBitmap is recycled
     * here, this editor must not draw again afterwards.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void exitEditing() {
        originalBitmap.recycle();
        history.clear();
        imageView.setOnTouchInterface(null);
        refineSeekBar.setOnSeekBarChangeListener(null);
        activity.redoButton.setOnClickListener(activity);
        activity.undoButton.setOnClickListener(activity);
        cancelButton.setOnClickListener(null);
        doneButton.setOnClickListener(null);
        activity.saveButton.setOnClickListener(activity);
        activity.backButton.setOnClickListener(activity);
        activity.compareView.setOnTouchListener(activity);
        imageView.setImageBitmap(BodyShapeEditActivity.editedBitmap);
        activity.toolsMenu.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
        activity.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.menuHome1).setVisibility(View.VISIBLE);
        refineSeekBar.setVisibility(View.GONE);
    }

    /**
     * Cancel leaves the editor, Done passes the working bitmap to the activity, and redo and undo
     * move through history one stroke at a time.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.mCancelButton) {
            if (id != R.id.mDoneButton) {
                switch (id) {
                    case R.id.mRedoButton:
                        // Redo is possible only when there is a stroke above historyIndex. The
                        // index is advanced before that stroke is replayed.
                        if (historyIndex + 1 < history.size()) {
                            MeshStroke st = history.get(++historyIndex);
                            replayStroke(st.minCol, st.minRow, st.maxCol, st.maxRow, st.deltas, 1);
                            break;
                        }
                        break;
                    case R.id.mUndoButton:
                        // Undo reverses the stroke at historyIndex and only then moves the index
                        // down, so a later redo replays that same stroke.
                        if (historyIndex > -1) {
                            MeshStroke st = history.get(historyIndex);
                            replayStroke(st.minCol, st.minRow, st.maxCol, st.maxRow, st.deltas, -1);
                            historyIndex--;
                        }
                        break;
                }
            } else {
                this.activity.applyEditedBitmap(originalBitmap);
            }
        } else {
            exitEditing();
        }
    }

    /**
     * isCanceled is not read: both outcomes run exitEditing.
     */
    @Override
    public void onDismissEditor(boolean isCanceled) {
        exitEditing();
    }
}
