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
import android.graphics.RectF;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Function;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.l95;

@RunWith(RobolectricTestRunner.class)
public class AdjustCropTest {

    /** The editor on a fresh w x h photo: left half black, right half grey. */
    private static ActivityController<BodyShapeEditActivity> editor(int w, int h) throws Exception {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = i % w < w / 2 ? 0xFF000000 : 0xFF646464;
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyShapeEditActivity.class);
        return Robolectric.buildActivity(BodyShapeEditActivity.class, intent.putExtra("position", f.getPath())).setup();
    }

    /** Clicks the editor's tool button and opens the screen it starts. */
    private static <T extends Activity> T open(Activity editor, int button, Class<T> screen) {
        editor.findViewById(button).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits for the crop view's background loads and saves and what they post. */
    private static void settle(CropActivity1 crop) throws Exception {
        crop.cropView.Q.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(SeekBar seek, int... progress) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(seek);
        for (int p : progress) seek.setProgress(p);
        l.onStopTrackingTouch(seek);
    }

    private static Bitmap shown(View image) {
        return ((BitmapDrawable) ((android.widget.ImageView) image).getDrawable()).getBitmap();
    }

    @Test
    public void eachSliderMapsProgressOntoItsFilter() throws Exception {
        CBSSActivity a = open(editor(20, 10).get(), R.id.btnAdjust, CBSSActivity.class);
        Object[][] cases = {
                {R.id.brseek, (Function<l95, Float>) f -> ((GPUImageBrightnessFilter) f).getBrightness(), -1f, 1f, 0f},
                {R.id.coseek, (Function<l95, Float>) f -> ((GPUImageContrastFilter) f).getContrast(), 0f, 2f, 1f},
                {R.id.saseek, (Function<l95, Float>) f -> ((GPUImageSaturationFilter) f).getSaturation(), 0f, 2f, 1f},
                {R.id.shseek, (Function<l95, Float>) f -> ((GPUImageSharpenFilter) f).getSharpness(), -4f, 4f, 0f}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked") Function<l95, Float> value = (Function<l95, Float>) c[1];
            SeekBar seek = a.findViewById((Integer) c[0]);
            // The sliders start at 50; each end and then the middle again.
            for (int i = 0; i < 3; i++) {
                drag(seek, new int[]{0, 100, 50}[i]);
                assertEquals(c[0] + " at " + seek.getProgress(), (Float) c[2 + i], value.apply(a.filter), 1e-6f);
            }
        }
    }

    @Test
    public void tabsShowTheirSliderAndHighlightThemselves() throws Exception {
        CBSSActivity a = open(editor(20, 10).get(), R.id.btnAdjust, CBSSActivity.class);
        int[][] tabs = {{R.id.britness, R.id.brseek, R.id.britness_text}, {R.id.contrast, R.id.coseek, R.id.contrast_text},
                {R.id.saturation, R.id.saseek, R.id.saturation_text}, {R.id.sharpen, R.id.shseek, R.id.sharper_text}};
        for (int[] tab : new int[][]{tabs[2], tabs[1], tabs[3], tabs[0]}) {
            a.findViewById(tab[0]).performClick();
            for (int[] t : tabs) {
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
        CBSSActivity a = open(editor(20, 10).get(), R.id.btnAdjust, CBSSActivity.class);
        View compare = a.findViewById(R.id.compare), original = a.findViewById(R.id.image1);
        assertEquals(View.INVISIBLE, original.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        assertTrue(shown(original) == BodyShapeEditActivity.editedBitmap);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.INVISIBLE, original.getVisibility());
    }

    @Test
    public void doneWritesTheAdjustedImageBackToTheEditor() throws Exception {
        BodyShapeEditActivity editor = editor(20, 10).get();
        Bitmap before = BodyShapeEditActivity.editedBitmap;
        CBSSActivity a = open(editor, R.id.btnAdjust, CBSSActivity.class);
        // Full sharpening turns the grey next to the black edge white.
        drag(a.findViewById(R.id.shseek), 100);
        a.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Bitmap edited = BodyShapeEditActivity.editedBitmap;
        assertNotEquals(before, edited);
        assertEquals(0xFF646464, before.getPixel(10, 5));
        assertEquals(0xFFFFFFFF, edited.getPixel(10, 5));
        assertEquals(0xFF646464, edited.getPixel(15, 5));
        assertEquals(0xFFFFFFFF, shown(BodyShapeEditActivity.mainImageView).getPixel(10, 5));
    }

    @Test
    public void eachCropButtonSetsItsFrame() throws Exception {
        CropActivity1 c = open(editor(200, 100).get(), R.id.btnCrop, CropActivity1.class);
        settle(c);
        assertEquals(200, shown(c.cropView).getWidth());
        Object[][] cases = {{R.id.button1_1, 1f}, {R.id.button3_4, 0.75f}, {R.id.button4_3, 4 / 3f}, {R.id.button9_16, 9 / 16f},
                {R.id.button16_9, 16 / 9f}, {R.id.buttonCustom, 1.4f}, {R.id.buttonFree, 2f}, {R.id.buttonCircle, 1f},
                {R.id.buttonFitImage, 2f}, {R.id.buttonShowCircleButCropAsSquare, 1f}};
        for (Object[] k : cases) {
            c.findViewById((Integer) k[0]).performClick();
            RectF f = c.cropView.getActualCropRect();
            assertEquals(100f, f.height(), 0.01f);
            assertEquals((Float) k[1], f.width() / f.height(), 0.01f);
        }
        assertEquals(Bitmap.CompressFormat.PNG, c.saveFormat);
    }

    @Test
    public void cropAndRotateWriteA0AndTheEditorShowsTheResult() throws Exception {
        ActivityController<BodyShapeEditActivity> ec = editor(200, 100);
        CropActivity1 c = open(ec.get(), R.id.btnCrop, CropActivity1.class);
        settle(c);
        c.findViewById(R.id.button1_1).performClick();
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        Bitmap out = BitmapFactory.decodeFile(BodyShapeEditActivity.A0);
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        c.findViewById(R.id.buttonFree).performClick();
        c.findViewById(R.id.buttonRotateLeft).performClick();
        c.findViewById(R.id.buttonRotateRight).performClick();
        c.findViewById(R.id.buttonRotateRight).performClick();
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        out = BitmapFactory.decodeFile(BodyShapeEditActivity.A0);
        assertEquals(100, out.getWidth());
        assertEquals(200, out.getHeight());
        c.findViewById(R.id.back).performClick();
        assertTrue(c.isFinishing());
        shadowOf(ec.get()).receiveResult(new Intent(ec.get(), CropActivity1.class), Activity.RESULT_CANCELED, null);
        Bitmap shown = shown(BodyShapeEditActivity.mainImageView);
        assertEquals(100, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    @Test
    public void aMissingImageLeavesTheCropEmptyAndWritesNothing() throws Exception {
        BodyShapeEditActivity editor = editor(200, 100).get();
        editor.findViewById(R.id.btnCrop).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        File a0 = new File(BodyShapeEditActivity.A0);
        assertTrue(a0.delete());
        CropActivity1 c = Robolectric.buildActivity(CropActivity1.class, next).setup().get();
        settle(c);
        assertNull(c.cropView.getDrawable());
        c.findViewById(R.id.buttonDone).performClick();
        settle(c);
        assertTrue(!a0.exists());
    }
}
