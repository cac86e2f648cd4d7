package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The stretch tool: a horizontal band the user drags over the photo (inside it moves the band,
 * near an edge moves that edge); its seek bar (ImageZoomSeekListener) scales the band's rows
 * taller or shorter, and the rows above and below move apart to make room. The photo sits in
 * sourceBitmap with topOffset empty rows above and below it to grow into.
 */
public class StretchEditor extends EditorTool implements ScaleImage.TouchInterface {
    public boolean stretching;
    public int stretchStep;
    public int stretchProgress;
    public int minHeight;
    /**
     * Number of empty rows above and below the photo in sourceBitmap. The photo spans rows
     * topOffset .. height - topOffset.
     */
    public int topOffset;
    public int sectionTop;
    public int sectionHeight;
    /**
     * The band and offset of the stretch now shown; applyStretch copies them into the fields
     * above.
     */
    public int currentTopOffset;
    public int currentSectionTop;
    public int currentSectionHeight;
    public float overlayOffsetY;
    public float scrollOffsetY;
    public Bitmap sourceBitmap;
    /**
     * The result bitmap that canvas draws into.
     */
    public Bitmap canvasView;
    public Bitmap topBitmap;
    public Bitmap sectionBitmap;
    public Bitmap scaledSectionBitmap;
    public Bitmap bottomBitmap;
    public ScaleImage zoomView;
    public View previewView;
    public FrameLayout overlayLayout;
    public LinearLayout stretchLayout;
    public ImageView topView;
    public ImageView sectionView;
    public ImageView bottomView;
    public SeekBar stretchSeekBar;
    /**
     * {topOffset, sectionTop, sectionHeight} of each step.
     */
    public List<int[]> bands = new ArrayList<>();
    public int grab;
    public float lastY;

    public StretchEditor(Bitmap bitmap, BodyShapeEditActivity activity, ScaleImage scaleImage) {
        super(bitmap, activity, scaleImage);
        zoomView = scaleImage;
        int h = bitmap.getHeight();
        // A quarter of the height as room on each side. A 400-row photo gets 100 empty rows above
        // and below, making sourceBitmap 600 rows.
        topOffset = h / 4;
        // A new ARGB_8888 bitmap starts transparent, so the padding rows stay empty.
        sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), h + 2 * topOffset, Bitmap.Config.ARGB_8888);
        new Canvas(sourceBitmap).drawBitmap(bitmap, 0, topOffset, null);
        // The band starts on the middle third: rows 233 .. 366 of that 400-row photo, counted in
        // the padded bitmap.
        sectionTop = topOffset + h / 3;
        sectionHeight = h / 3;
        // The edge drags keep the band at least 2 * minHeight rows tall; at least 1 so tiny photos
        // still get a band. 400 rows give 40.
        minHeight = Math.max(1, h / 20);
        // The band of step 0, so show(0) can restore it.
        bands.add(new int[]{topOffset, sectionTop, sectionHeight});
        open(sourceBitmap, R.id.menuStretch, -50, 50, new ImageZoomSeekListener(this));
        canvasView = result;
        stretchSeekBar = seekBar;
        // While the seek bar is held the photo is shown by stretchLayout's three parts instead.
        previewView = zoomView;
        overlayLayout = new FrameLayout(activity);
        // Width 0 for now; place() sets it to the fitted photo width.
        touchLayer.addView(overlayLayout, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        selectionView = frame(GradientDrawable.RECTANGLE, ViewGroup.LayoutParams.MATCH_PARENT, 0, overlayLayout);
        // Its parts grow evenly up and down, so centred it stays over the photo.
        stretchLayout = new LinearLayout(activity);
        stretchLayout.setOrientation(LinearLayout.VERTICAL);
        stretchLayout.setVisibility(View.INVISIBLE);
        touchLayer.addView(stretchLayout, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        topView = part();
        sectionView = part();
        bottomView = part();
        zoomView.setOnTouchInterface(this);
        // Needs the overlay and selection built above.
        place();
    }

    public ImageView part() {
        ImageView view = new ImageView(activity);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        stretchLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Puts the band over rows sectionTop .. sectionTop + sectionHeight of the fitted photo.
     */
    @Override
    public void place() {
        zoomView.getImageMatrix().getValues(matrixValues);
        float scale = zoomView.getCalculatedMinScale();
        overlayOffsetY = matrixValues[5];
        scrollOffsetY = zoomView.getScrollY();
        // Both layouts take the photo's fitted width: 1080 px at scale 0.9 gives 972.
        overlayLayout.getLayoutParams().width = stretchLayout.getLayoutParams().width = Math.round(scale * canvasView.getWidth());
        overlayLayout.setTranslationX(matrixValues[2]);
        // Image row to screen: scale * row + matrix y translation - scroll. Row 233 at scale 2
        // with 10 px translation and no scroll gives 476.
        overlayLayout.setTranslationY(scale * sectionTop + overlayOffsetY - scrollOffsetY);
        selectionView.getLayoutParams().height = Math.round(scale * sectionHeight);
        // The LayoutParams changes above take effect only after a layout pass.
        touchLayer.requestLayout();
    }

    /**
     * Makes the stretch shown on canvasView the new start: its rows become the band and the photo.
     */
    public static void applyStretch(StretchEditor editor) {
        // Reset before commit, so the band commit records is the one just shown.
        editor.stretching = false;
        editor.stretchProgress = 0;
        editor.topOffset = editor.currentTopOffset;
        editor.sectionTop = editor.currentSectionTop;
        editor.sectionHeight = editor.currentSectionHeight;
        editor.commit();
    }

    @Override
    public void commit() {
        // bands holds one entry per step. Entries past the current step belong to undone edits and
        // are dropped, keeping the two lists in line.
        while (bands.size() > step + 1) {
            bands.remove(bands.size() - 1);
        }
        bands.add(new int[]{topOffset, sectionTop, sectionHeight});
        super.commit();
    }

    @Override
    public void show(int index) {
        super.show(index);
        sourceBitmap = steps.get(index);
        // Restores the band saved with this step, so undo also moves the band back.
        int[] band = bands.get(index);
        topOffset = band[0];
        sectionTop = band[1];
        sectionHeight = band[2];
        place();
    }

    /**
     * The photo without the empty rows around it.
     */
    @Override
    public Bitmap output() {
        // Cuts the empty rows off: a 600-row canvas with topOffset 100 gives the 400 photo rows.
        return Bitmap.createBitmap(canvasView, 0, topOffset, canvasView.getWidth(), canvasView.getHeight() - 2 * topOffset);
    }

    @Override
    public void onTouchEvent(int action, float x, float y, float dx) {
        // A y of -1 is skipped without updating lastY.
        if (y == -1) {
            return;
        }
        // end is the row after the photo, so drags keep the band off the empty rows.
        int top = sectionTop, bottom = sectionTop + sectionHeight, end = sourceBitmap.getHeight() - topOffset;
        // Action 0 picks what the drag moves: the top quarter of the band grabs the top edge, the
        // bottom quarter the bottom edge, and the middle the whole band.
        if (action == 0) {
            if (y < top + sectionHeight / 4f) {
                grab = 1;
            } else if (y > bottom - sectionHeight / 4f) {
                grab = 2;
            } else {
                grab = 0;
            }
        } else if (action == 1) {
            if (grab == 0) {
                // Moves by the change since the last event and keeps the whole band within
                // topOffset .. end.
                top = clamp(top + y - lastY, topOffset, end - sectionHeight);
                bottom = top + sectionHeight;
            } else if (grab == 1) {
                // Each edge stops 2 * minHeight from the other, so the band never gets thinner
                // than that.
                top = clamp(y, topOffset, bottom - 2 * minHeight);
            } else {
                bottom = clamp(y, top + 2 * minHeight, end);
            }
            sectionTop = top;
            sectionHeight = bottom - top;
            place();
        }
        // Kept on every event, so the next move is measured from here.
        lastY = y;
    }
}
