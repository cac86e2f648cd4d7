/*
 * Robolectric tests of the Adjust and Crop screens opened from the photo editor. Each test writes
 * a small two-tone PNG and opens BodyShapeEditActivity on it through EditorTest.edit. It then
 * clicks a tool button and builds the started screen from the captured Intent. The Adjust tests
 * check tab visibility and colours, hold-to-compare, and the pixels written back to
 * BodyShapeEditActivity.editedBitmap. The Crop tests check rotation, a corner drag and a deleted
 * working image, waiting on the crop view's executor and the main looper for background work.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.CropActivity1;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.CBSSActivity;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustCropTest {

    /** The editor on a fresh w x h photo: left half black, right half grey. */
    private static BodyShapeEditActivity editor(int w, int h) throws Exception {
        int[] px = new int[w * h];
        // Columns below w / 2 are opaque black and the rest opaque grey 0x64. For w = 20, x 0..9
        // is black and x 10..19 is grey, so x = 10 is the first grey column beside the edge.
        for (int i = 0; i < px.length; i++) px[i] = i % w < w / 2 ? 0xFF000000 : 0xFF646464;
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the editor decodes exactly these pixels.
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return EditorTest.edit(f);
    }

    /** Clicks the editor's tool button and opens the screen it starts. */
    private static <T extends Activity> T open(Activity editor, int button, Class<T> screen) {
        editor.findViewById(button).performClick();
        // Robolectric records started activities instead of launching them. The Intent is checked
        // for the expected class and then used to build that screen, so its extras reach the
        // screen.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the crop view's background loads and saves and what they post. */
    private static void settle(CropActivity1 crop) throws Exception {
        // Waits on an empty task queued behind the pending loads and saves. It then idles the main
        // looper so the results they posted run.
        crop.cropView.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(SeekBar seek, int... progress) {
        // setProgress alone reaches only onProgressChanged. The start and stop callbacks are
        // called by hand to imitate a whole drag, and a drag with no progress values still fires
        // both.
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(seek);
        for (int p : progress) seek.setProgress(p);
        l.onStopTrackingTouch(seek);
    }

    private static Bitmap shown(View image) {
        // Fails the test with ClassCastException unless the view is an ImageView showing a
        // BitmapDrawable.
        return ((BitmapDrawable) ((android.widget.ImageView) image).getDrawable()).getBitmap();
    }

    @Test
    public void tabsShowTheirSliderAndHighlightThemselves() throws Exception {
        CBSSActivity a = open(editor(20, 10), R.id.btnAdjust, CBSSActivity.class);
        int[][] tabs = {{R.id.britness, R.id.brseek, R.id.britness_text}, {R.id.contrast, R.id.coseek, R.id.contrast_text},
                {R.id.saturation, R.id.saseek, R.id.saturation_text}, {R.id.sharpen, R.id.shseek, R.id.sharper_text}};
        // Tabs are clicked out of their listed order, so each round also proves the tab selected
        // before was switched off.
        for (int[] tab : new int[][]{tabs[2], tabs[1], tabs[3], tabs[0]}) {
            a.findViewById(tab[0]).performClick();
            for (int[] t : tabs) {
                // Comparing the row arrays by reference picks out exactly the clicked tab.
                boolean on = t == tab;
                assertEquals(on ? View.VISIBLE : View.GONE, a.findViewById(t[1]).getVisibility());
                assertEquals(a.getColor(on ? R.color.selected : R.color.black), ((ColorDrawable) a.findViewById(t[0]).getBackground()).getColor());
                assertEquals(a.getColor(on ? R.color.colorPrimary : R.color.black_trans2), ((TextView) a.findViewById(t[2])).getCurrentTextColor());
            }
            assertEquals(View.GONE, a.findViewById(R.id.vignette_seek).getVisibility());
        }
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() throws Exception {
        CBSSActivity a = open(editor(20, 10), R.id.btnAdjust, CBSSActivity.class);
        View compare = a.findViewById(R.id.compare), original = a.findViewById(R.id.image1);
        assertEquals(View.INVISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        // Checks for the same instance, not an equal copy: the compare view shows the editor's own
        // bitmap.
        assertTrue(shown(original) == BodyShapeEditActivity.editedBitmap);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.INVISIBLE, original.getVisibility());
    }

    @Test
    public void doneWritesTheAdjustedImageBackToTheEditor() throws Exception {
        BodyShapeEditActivity editor = editor(20, 10);
        Bitmap before = BodyShapeEditActivity.editedBitmap;
        CBSSActivity a = open(editor, R.id.btnAdjust, CBSSActivity.class);
        // Full sharpening turns the grey next to the black edge white.
        drag(a.findViewById(R.id.shseek), 100);
        a.findViewById(R.id.done).performClick();
        // Done finishes the screen; idling runs the posted write-back before the editor's statics
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Bitmap edited = BodyShapeEditActivity.editedBitmap;
        assertNotEquals(before, edited);
        // (10, 5) is the first grey column beside the black half, where sharpening acts. (15, 5)
        // lies well inside the grey half and keeps 0x64.
        assertEquals(0xFF646464, before.getPixel(10, 5));
        assertEquals(0xFFFFFFFF, edited.getPixel(10, 5));
        assertEquals(0xFF646464, edited.getPixel(15, 5));
        assertEquals(0xFFFFFFFF, shown(BodyShapeEditActivity.mainImageView).getPixel(10, 5));
    }

    @Test
    public void anAdjustmentThatAnotherSliderBakesInIsNotAppliedTwice() throws Exception {
        CBSSActivity a = open(editor(20, 10), R.id.btnAdjust, CBSSActivity.class);
        SeekBar contrast = a.findViewById(R.id.coseek);
        drag(contrast, 100);
        // The low byte is the blue channel of the preview at a grey pixel after full contrast.
        int once = shown(a.gpuImageView.getChildAt(0)).getPixel(15, 5) & 0xFF;
        // Touching brightness bakes the contrast into the image and shows its slider at neutral,
        // so a nudge from where it shows barely changes the image.
        drag(a.findViewById(R.id.brseek));
        // 50 is the slider's neutral midpoint, shown once contrast has been baked in.
        assertEquals(50, contrast.getProgress());
        drag(contrast, contrast.getProgress() - 1);
        a.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tolerance of 3 absorbs the one-step nudge and rounding, so the saved pixel must match
        // the single full-contrast preview.
        assertEquals(once, BodyShapeEditActivity.editedBitmap.getPixel(15, 5) & 0xFF, 3);
    }

    /** Touches the crop view at image pixel (x, y) as it is shown. */
    private static void touch(CropImageView view, int action, float x, float y) {
        float[] p = {x, y};
        // mapPoints converts image pixels to view coordinates under the current rotation and
        // scale. Padding is added because an ImageView draws its matrix inside the padded area.
        view.getImageMatrix().mapPoints(p);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0] + view.getPaddingLeft(), p[1] + view.getPaddingTop(), 0));
    }

    @Test
    public void rotateAndACornerDragWriteA0AndTheEditorShowsTheSmallerCrop() throws Exception {
        BodyShapeEditActivity editor = editor(200, 100);
        CropActivity1 c = open(editor, R.id.btnCrop, CropActivity1.class);
        settle(c);
        // The free ratio lets the later corner drag change the aspect ratio.
        c.findViewById(R.id.buttonFree).performClick();
        // One left turn and two right turns give a net quarter turn right, so the 200 x 100 photo
        // is saved as 100 x 200.
        c.findViewById(R.id.buttonRotateLeft).performClick();
        c.findViewById(R.id.buttonRotateRight).performClick();
        c.findViewById(R.id.buttonRotateRight).performClick();
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        Bitmap out = BitmapFactory.decodeFile(BodyShapeEditActivity.workingImagePath);
        assertEquals(100, out.getWidth());
        assertEquals(200, out.getHeight());

        // The free frame holds the whole photo: its bottom right corner is dragged to the centre.
        touch(c.cropView, MotionEvent.ACTION_DOWN, 100, 200);
        // Moving corner (100, 200) of the rotated 100 x 200 image to (50, 100) halves both sides
        // to 50 x 100.
        touch(c.cropView, MotionEvent.ACTION_MOVE, 50, 100);
        touch(c.cropView, MotionEvent.ACTION_UP, 50, 100);
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        c.findViewById(R.id.back).performClick();
        assertTrue(c.isFinishing());
        // The editor is handed a cancelled result by hand, and it still shows the 50 x 100 crop
        // that Done wrote.
        shadowOf(editor).receiveResult(new Intent(editor, CropActivity1.class), Activity.RESULT_CANCELED, null);
        Bitmap shown = shown(BodyShapeEditActivity.mainImageView);
        assertEquals(50, shown.getWidth());
        assertEquals(100, shown.getHeight());
    }

    @Test
    public void aMissingImageLeavesTheCropEmptyAndWritesNothing() throws Exception {
        BodyShapeEditActivity editor = editor(200, 100);
        editor.findViewById(R.id.btnCrop).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        File workingImage = new File(BodyShapeEditActivity.workingImagePath);
        // The file is deleted after the Intent is captured but before the crop screen is built, so
        // the screen starts with nothing to load.
        assertTrue(workingImage.delete());
        CropActivity1 c = Robolectric.buildActivity(CropActivity1.class, next).setup().get();
        settle(c);
        assertNull(c.cropView.getDrawable());
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        // With nothing loaded, Done must not create the working image.
        assertTrue(!workingImage.exists());
    }
}
