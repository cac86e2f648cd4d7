package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

import java.util.ArrayList;
import java.util.List;

/**
 * What the stretch, enlarge and slim tools share. Like MeshWarpEditor a tool takes over the
 * editor's bars (done, cancel, undo, redo, compare) and gives them back when dismissed. The tool
 * draws through canvas into result; each settled edit is kept in steps (steps.get(0) is the
 * start), and undo and redo move between them.
 */
public abstract class EditorTool implements BodyShapeEditActivity.EditorDismissListener, View.OnClickListener, View.OnTouchListener, View.OnLayoutChangeListener {
    public BodyShapeEditActivity activity;
    public ScaleImage imageView;
    public Bitmap originalBitmap;
    public Bitmap result;
    public Canvas canvas;
    public SeekBar seekBar;
    public FrameLayout touchLayer;
    public View selectionView;
    public float[] matrixValues = new float[9];
    public List<Bitmap> steps = new ArrayList<>();
    public int step;

    public EditorTool(Bitmap bitmap, BodyShapeEditActivity activity, ScaleImage scaleImage) {
        originalBitmap = bitmap;
        this.activity = activity;
        imageView = scaleImage;
    }

    /**
     * Shows start and hands the seek bar seekBarId (min..max, at 0) and the bars to this tool.
     */
    public void open(Bitmap start, int seekBarId, int min, int max, SeekBar.OnSeekBarChangeListener listener) {
        // steps.get(0) is start itself; result is a mutable copy, so drawing never changes start,
        // which compare and undo to step 0 show.
        steps.add(start);
        result = start.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(result);
        imageView.setImageBitmap(result);
        imageView.getImageMatrix().getValues(matrixValues);
        imageView.addOnLayoutChangeListener(this);
        touchLayer = activity.findViewById(R.id.toolOverlay);
        seekBar = activity.findViewById(seekBarId);
        // setMin exists from API 26 only; below that the bar starts at 0 whatever min is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(min);
        }
        seekBar.setMax(max);
        // Set after the range, so if min is above 0 the bar is clamped to min.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(listener);
        seekBar.setVisibility(View.VISIBLE);
        activity.redoButton.setOnClickListener(this);
        activity.undoButton.setOnClickListener(this);
        activity.findViewById(R.id.mCancelButton).setOnClickListener(this);
        activity.findViewById(R.id.mDoneButton).setOnClickListener(this);
        activity.compareView.setOnTouchListener(this);
        // Save and back do nothing while the tool is open; exitEditing hands them back to the
        // activity.
        activity.saveButton.setOnClickListener(null);
        activity.backButton.setOnClickListener(null);
        activity.toolsMenu.setVisibility(View.GONE);
        activity.findViewById(R.id.menuHome1).setVisibility(View.GONE);
        activity.findViewById(R.id.saveCloseContainer).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.arrowImage).setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.isLoading = false;
    }

    /**
     * A white outlined shape of w x h view pixels in parent.
     */
    public View frame(int shape, int w, int h, ViewGroup parent) {
        View view = new View(activity);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // Alpha 0x33 is 51 of 255, about 20% opaque, so the photo shows through the shape.
        drawable.setColor(0x33FFFFFF);
        drawable.setStroke(3, Color.WHITE);
        view.setBackground(drawable);
        parent.addView(view, new FrameLayout.LayoutParams(w, h));
        return view;
    }

    /**
     * The selection the user drags: shape, w x h view pixels.
     */
    public void select(int shape, float w, float h) {
        // Sizes are rounded to whole pixels; 120.6 becomes 121.
        selectionView = frame(shape, Math.round(w), Math.round(h), touchLayer);
        selectionView.setOnTouchListener(this);
        // Touches on the empty overlay move the selection as well as touches on the selection
        // itself.
        touchLayer.setOnTouchListener(this);
        place();
    }

    /**
     * Puts the selection over the middle of the photo as it is shown.
     */
    public void place() {
        imageView.getImageMatrix().getValues(matrixValues);
        // Uses the layout params, not getWidth, which is 0 before layout. Matrix [0], [2] are x
        // scale and shift: a 1000 px photo at 0.5, shifted 40, with a 200 px selection gives 40 +
        // (500 - 200) / 2 = 190.
        selectionView.setTranslationX(matrixValues[2] + (originalBitmap.getWidth() * matrixValues[0] - selectionView.getLayoutParams().width) / 2);
        selectionView.setTranslationY(matrixValues[5] + (originalBitmap.getHeight() * matrixValues[4] - selectionView.getLayoutParams().height) / 2);
    }

    /**
     * The photo is fitted again when its view changes size (the bars changed), and the selection
     * is put over it again.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of size puts the selection back in the middle; a move without resizing
        // leaves it where the user dragged it.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            place();
        }
    }

    /**
     * Clamps before rounding: clamp(7.6f, 0, 5) is 5, clamp(2.5f, 0, 5) is 3.
     */
    public static int clamp(float value, int min, int max) {
        return Math.round(Math.max(min, Math.min(max, value)));
    }

    /**
     * Makes the edit in progress a step of its own; nothing by default.
     */
    public void settle() {
    }

    /**
     * Keeps result as a new step, dropping the undone ones.
     */
    public void commit() {
        // Drops the undone steps: with 5 steps at step 2, steps 3 and 4 go and the new one becomes
        // step 3.
        while (steps.size() > step + 1) {
            steps.remove(steps.size() - 1);
        }
        // Kept as an immutable copy because result keeps being drawn on.
        steps.add(result.copy(Bitmap.Config.ARGB_8888, false));
        show(step + 1);
    }

    public void show(int index) {
        step = index;
        // Cleared first so transparent pixels in the step do not let the earlier content show
        // through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(steps.get(index), 0, 0, null);
        imageView.invalidate();
    }

    /**
     * What done hands to the activity.
     */
    public Bitmap output() {
        return result;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The edit in progress becomes a step before any button acts, so undo steps back from it
        // and done outputs it.
        settle();
        if (id == R.id.mCancelButton) {
            exitEditing();
        } else if (id == R.id.mDoneButton) {
            // The activity keeps a copy and dismisses this tool.
            activity.applyEditedBitmap(output());
        } else if (id == R.id.mUndoButton) {
            // Undo stops at step 0, the starting image; redo stops at the last kept step.
            if (step > 0) {
                show(step - 1);
            }
        } else if (id == R.id.mRedoButton) {
            if (step + 1 < steps.size()) {
                show(step + 1);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (view == activity.compareView) {
            // Held: the image as the tool got it.
            if (action == MotionEvent.ACTION_DOWN) {
                imageView.setImageBitmap(steps.get(0));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                imageView.setImageBitmap(result);
            }
            // Consuming every event, ACTION_DOWN included, is what makes the matching ACTION_UP
            // arrive here.
            return true;
        }
        // Touching the photo ends the edit in progress and brings the selection's centre there.
        if (action == MotionEvent.ACTION_DOWN) {
            settle();
        }
        // Events on selectionView come in its own coordinates, so its position is added to get
        // overlay coordinates.
        float x = event.getX() + (view == touchLayer ? 0 : view.getX()), y = event.getY() + (view == touchLayer ? 0 : view.getY());
        selectionView.setTranslationX(x - selectionView.getWidth() / 2f);
        selectionView.setTranslationY(y - selectionView.getHeight() / 2f);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void exitEditing() {
        // Undoes what open set up; the view goes back to BodyShapeEditActivity.editedBitmap, not
        // to result.
        imageView.removeOnLayoutChangeListener(this);
        // Removes the selection and any other frame added to the overlay.
        touchLayer.removeAllViews();
        touchLayer.setOnTouchListener(null);
        imageView.setOnTouchInterface(null);
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setVisibility(View.GONE);
        activity.redoButton.setOnClickListener(activity);
        activity.undoButton.setOnClickListener(activity);
        activity.findViewById(R.id.mCancelButton).setOnClickListener(null);
        activity.findViewById(R.id.mDoneButton).setOnClickListener(null);
        activity.saveButton.setOnClickListener(activity);
        activity.backButton.setOnClickListener(activity);
        activity.compareView.setOnTouchListener(activity);
        imageView.setImageBitmap(BodyShapeEditActivity.editedBitmap);
        activity.toolsMenu.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
        activity.findViewById(R.id.arrowImage).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.menuHome1).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissEditor(boolean isCanceled) {
        // Cancel and done both end here; isCanceled does not change what is undone.
        exitEditing();
    }
}
