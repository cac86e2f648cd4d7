/*
 * Robolectric tests with native graphics that drive the photo flow end to end on files written
 * under the emulated external storage. A photo goes from the gallery screen into the edit screen,
 * then through the refine tool, Done, undo/redo, compare, save, crop and adjust. The edit screen
 * keeps its working bitmap, image view and file paths in static fields. The tests read and set
 * those fields directly, and each check is made after the main looper has been idled.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.CropActivity1;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.Share_Activity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Gallery.CollageGalleryActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.CBSSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

import unnamed.AdManager;
import unnamed.MeshWarpEditor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Emulated external storage root; every test photo and album folder is created beneath it.
     */
    File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
    }

    /** Opens the editor on photo as the app does: after the main menu, which sets the working copy's path. */
    static BodyShapeEditActivity edit(File photo) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The "position" extra carries the photo's file path, the same extra the gallery puts on
        // the intent it starts.
        BodyShapeEditActivity editor = Robolectric.buildActivity(BodyShapeEditActivity.class,
                new Intent().putExtra("position", photo.getPath())).setup().get();
        // Runs work that setup posted to the main looper so the editor's bitmap and views are
        // ready before the caller inspects them.
        idle();
        return editor;
    }

    /** A PNG of 8 px black and white stripes (noise makes small ones pass the size rule). */
    static File image(File file, int w, int h, boolean noise) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the noise images the same bytes on every run.
        Random r = new Random(1);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                b.setPixel(x, y, noise ? 0xff000000 | r.nextInt() : (x / 8) % 2 == 0 ? 0xff000000 : 0xffffffff);
        // Creates missing album folders such as Pictures/Zoo so the write below cannot fail on a
        // fresh root.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static void idle() {
        // Executes every task already queued on the paused main looper, including posted callbacks
        // and delivered results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView laidOut(CollageGalleryActivity a, int id) {
        // Lets the adapter's posted updates run before measuring, so the layout sees the current
        // item count.
        idle();
        RecyclerView r = a.findViewById(id);
        // Without an explicit measure and layout the RecyclerView has no child views, and
        // getChildAt would return null; 600x2000 px gives room for every row these tests create.
        r.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 600, 2000);
        return r;
    }

    @Test
    public void galleryListsAlbumsAndATapOpensTheEditorFromBothButtons() throws Exception {
        image(new File(root, "Trip/a.png"), 40, 40, true);
        image(new File(root, "Trip/b.jpg"), 40, 40, true);
        image(new File(root, "Trip/tiny.png"), 2, 2, false);          // 1024 bytes or less: left out
        image(new File(root, "Trip/notes.txt"), 40, 40, true);        // not an image name
        image(new File(root, ".thumbs/c.png"), 40, 40, true);         // hidden folder
        File zoo = image(new File(root, "Pictures/Zoo/z.png"), 40, 40, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both main-menu buttons are checked to start the same gallery flow; the album contents
        // are asserted only on the first pass.
        for (int button : new int[]{R.id.img_gallery, R.id.img_edit}) {
            main.findViewById(button).performClick();
            // Robolectric does not launch started activities, so the gallery is built by hand from
            // the captured intent.
            Intent gallery = shadowOf(main).getNextStartedActivity();
            CollageGalleryActivity a = Robolectric.buildActivity(CollageGalleryActivity.class, gallery).setup().get();
            RecyclerView albums = laidOut(a, R.id.recyclerview_main);
            if (button == R.id.img_gallery) {
                assertEquals(2, albums.getAdapter().getItemCount());
                // Albums are labelled by folder name with the count of qualifying photos; Trip has
                // a.png and b.jpg once tiny, notes and the hidden folder are excluded.
                assertEquals("Trip (2)", ((TextView) albums.getChildAt(0).findViewById(R.id.album_name)).getText().toString());
                assertEquals("Zoo (1)", ((TextView) albums.getChildAt(1).findViewById(R.id.album_name)).getText().toString());
                // Before any tap the photo list already shows the first album, Trip, with its 2
                // photos.
                assertEquals(2, laidOut(a, R.id.recyclerview_sub).getAdapter().getItemCount());
            }

            // Row 1 is Zoo, whose single photo is the one whose path must reach the editor.
            albums.getChildAt(1).performClick();
            RecyclerView photos = laidOut(a, R.id.recyclerview_sub);
            assertEquals(1, photos.getAdapter().getItemCount());
            photos.getChildAt(0).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(BodyShapeEditActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(zoo.getPath(), started.getStringExtra("position"));
        }
    }

    BodyShapeEditActivity editor;
    File input;

    BodyShapeEditActivity openEditor() throws Exception {
        // 200x300 striped photo, large enough to be read at full width; the crop test relies on
        // that 200.
        input = image(new File(root, "DCIM/photo.png"), 200, 300, false);
        editor = edit(input);
        return editor;
    }

    MeshWarpEditor refine() throws Exception {
        editor.findViewById(R.id.btnRefine).performClick();
        // Refine loads off the main thread; this polls for up to 500 x 10 ms, about 5 s, idling
        // each time so the finished load can reach the main thread.
        for (int i = 0; i < 500 && editor.isLoading; i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(editor.isLoading);
        // A hidden tools menu shows the refine tool's own controls have taken over.
        assertEquals(View.GONE, editor.toolsMenu.getVisibility());
        return (MeshWarpEditor) editor.currentEditor;
    }

    void drag() {
        // The image view is static on the activity, so the drag goes to whatever view the current
        // editor is drawing on.
        View v = BodyShapeEditActivity.mainImageView;
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // One horizontal stroke from the view's centre: down, a move of 60 px right, and up at 120
        // px, with timestamps 10 ms apart.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 60, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 120, y, 0));
    }

    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        // Row-major copy: pixel (x, y) lands at index y * width + x.
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    static long distance(int[] a, int[] b) {
        long d = 0;
        // Only the low byte (blue) is compared; for black and white stripes that byte is 0 or 255,
        // so one fully changed pixel adds 255.
        for (int i = 0; i < a.length; i++) d += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        return d;
    }

    @Test
    public void refineDragWarpsUndoRestoresRedoRepeatsCancelKeepsThePhoto() throws Exception {
        openEditor();
        int[] before = pixels(BodyShapeEditActivity.editedBitmap);
        // A zero-width view would mean no layout happened, and the drag below would hit nothing.
        assertTrue(BodyShapeEditActivity.mainImageView.getWidth() > 0);
        MeshWarpEditor tool = refine();
        drag();
        // The drag is checked on the tool's bitmap, which the warp changes while the activity's
        // edited bitmap stays as it was.
        int[] warped = pixels(tool.originalBitmap);
        assertFalse(distance(before, warped) == 0);
        editor.undoButton.performClick();
        // Tool-level undo must restore the exact pixels and redo must repeat the warp exactly, not
        // just approximately.
        assertArrayEquals(before, pixels(tool.originalBitmap));
        editor.redoButton.performClick();
        assertArrayEquals(warped, pixels(tool.originalBitmap));

        editor.findViewById(R.id.mCancelButton).performClick();
        assertEquals(View.VISIBLE, editor.toolsMenu.getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.arrowImage).getVisibility());
        // After Cancel the activity's bitmap still has the pre-drag pixels, and the image view
        // shows that same object again.
        assertArrayEquals(before, pixels(BodyShapeEditActivity.editedBitmap));
        assertSame(BodyShapeEditActivity.editedBitmap, ((BitmapDrawable) BodyShapeEditActivity.mainImageView.getDrawable()).getBitmap());
    }

    @Test
    public void doneAppliesTheEditWhichUndoCompareAndSaveFollow() throws Exception {
        openEditor();
        Bitmap original = BodyShapeEditActivity.editedBitmap;
        refine();
        drag();
        // Done replaces the activity's edited bitmap with a new object holding the warped pixels.
        editor.findViewById(R.id.mDoneButton).performClick();
        assertEquals(View.VISIBLE, editor.toolsMenu.getVisibility());
        Bitmap edited = BodyShapeEditActivity.editedBitmap;
        assertFalse(distance(pixels(original), pixels(edited)) == 0);

        // The activity's undo/redo step through applied edits; the first step stays.
        editor.undoButton.performClick();
        editor.undoButton.performClick();
        // Identity checks, not pixel checks: undo and redo swap whole bitmap objects rather than
        // copying pixels.
        assertSame(original, BodyShapeEditActivity.editedBitmap);
        editor.redoButton.performClick();
        editor.redoButton.performClick();
        assertSame(edited, BodyShapeEditActivity.editedBitmap);

        // Holding compare shows the original, releasing it the edit.
        long t = SystemClock.uptimeMillis();
        // Touch coordinates are irrelevant; only the down/up action decides what the image view
        // shows.
        editor.compareView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertSame(original, ((BitmapDrawable) BodyShapeEditActivity.mainImageView.getDrawable()).getBitmap());
        editor.compareView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(edited, ((BitmapDrawable) BodyShapeEditActivity.mainImageView.getDrawable()).getBitmap());

        editor.saveButton.performClick();
        File saved = new File(AdManager.savedImagePath);
        // The save goes to a bodyshapesurgery folder under the public Downloads directory, and the
        // path is read back from the static that records it.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "bodyshapesurgery"), saved.getParentFile());
        Bitmap out = decode(saved);
        assertNotNull(out);
        int[] written = pixels(out);
        int[] in = pixels(decode(input));
        // The saved file need only be closer to the edited pixels than to the input photo, so
        // small changes from encoding do not fail the test.
        assertTrue(distance(written, pixels(edited)) < distance(written, in));
        // After saving, the share screen is the next activity started.
        assertEquals(Share_Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropReloadsTheWorkingCopyAndAdjustKeepsItsResultAsUndoableSteps() throws Exception {
        openEditor();
        Bitmap original = BodyShapeEditActivity.editedBitmap;
        editor.findViewById(R.id.btnCrop).performClick();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropActivity1.class.getName(), crop.getComponent().getClassName());
        // Opening crop first writes the working copy to workingImagePath; its 200 px width matches
        // the input photo.
        assertEquals(200, decode(new File(BodyShapeEditActivity.workingImagePath)).getWidth());
        // A canceled result with the file untouched must keep the very same bitmap object.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_CANCELED, null);   // left unchanged
        assertSame(original, BodyShapeEditActivity.editedBitmap);
        // The working copy is overwritten with a 120x90 image and its timestamp is set 5 s ahead,
        // so the second canceled result is expected to reload it from disk.
        image(new File(BodyShapeEditActivity.workingImagePath), 120, 90, false).setLastModified(System.currentTimeMillis() + 5000);
        shadowOf(editor).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertEquals(120, BodyShapeEditActivity.editedBitmap.getWidth());

        editor.findViewById(R.id.btnAdjust).performClick();
        Intent adjust = shadowOf(editor).getNextStartedActivity();
        assertEquals(CBSSActivity.class.getName(), adjust.getComponent().getClassName());
        Bitmap adjusted = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // The test stores a result in the static field directly, as the adjust screen would,
        // before sending its result.
        BodyShapeEditActivity.editedBitmap = adjusted;
        shadowOf(editor).receiveResult(adjust, Activity.RESULT_CANCELED, null);
        editor.undoButton.performClick();
        // Two undos step back over the adjust and then the crop reload, so each counts as one
        // undoable step.
        editor.undoButton.performClick();
        assertSame(original, BodyShapeEditActivity.editedBitmap);
        editor.redoButton.performClick();
        editor.redoButton.performClick();
        assertSame(adjusted, BodyShapeEditActivity.editedBitmap);
    }
}
