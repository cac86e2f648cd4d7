/*
 * Checks three editing tools on a synthetic photo whose pixels encode their own coordinates, so
 * the red and green channels of any output pixel tell which source pixel it came from. open writes
 * that photo, opens the editor through EditorTest.edit, keeps the starting bitmap in before and
 * clicks a tool button; seek drives the tool's seek bar as a drag would, and done applies the tool
 * and returns the edited bitmap. x and y read source coordinates back out of a pixel, and
 * sameOutside asserts that nothing outside a region changed, allowing rows below it to shift down.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.BodyShapeEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.EditorTool;
import unnamed.MeshWarpScreen;
import unnamed.StretchEditor;
import unnamed.WarpEditor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
    /**
     * Both sizes stay under 256, so each coordinate fits into one 8-bit colour channel.
     */
    static final int W = 200, H = 240;
    BodyShapeEditActivity editor;
    Bitmap before;

    /** Opens the editor on a photo whose pixel (x, y) has red x and green y. */
    EditorTool open(int button) throws Exception {
        Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        // Red holds x and green holds y; pixel (100, 120) is 0xff647800, as 100 is 0x64 and 120 is
        // 0x78.
        for (int x = 0; x < W; x++)
            for (int y = 0; y < H; y++) b.setPixel(x, y, 0xff000000 | x << 16 | y << 8);
        // PNG keeps the colours exact; a lossy format would spoil the coordinate decoding.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/coords.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor = EditorTest.edit(file);
        // editedBitmap is a static of the activity; here it holds the photo before any tool has
        // run.
        before = BodyShapeEditActivity.editedBitmap;
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click and idle the tool has finished loading, the tool menu is hidden and the
        // tool's seek bar is shown.
        EditorTool tool = (EditorTool) editor.currentEditor;
        assertFalse(editor.isLoading);
        assertEquals(View.GONE, editor.toolsMenu.getVisibility());
        assertEquals(View.VISIBLE, tool.seekBar.getVisibility());
        return tool;
    }

    /** Holds the tool's seek bar, moves it to progress and lets go. */
    static void seek(EditorTool tool, int progress) {
        // The listener is called as a touch would call it: start tracking, a progress change
        // through setProgress, then stop tracking.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(tool.seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(tool.seekBar);
        tool.seekBar.setProgress(progress);
        listener.onStopTrackingTouch(tool.seekBar);
    }

    Bitmap done() {
        // Done applies the tool and brings the tool menu back.
        editor.findViewById(R.id.mDoneButton).performClick();
        assertEquals(View.VISIBLE, editor.toolsMenu.getVisibility());
        return BodyShapeEditActivity.editedBitmap;
    }

    static int x(Bitmap b, int x, int y) {
        // Red channel, the source x of the pixel: 0xff647800 gives 100.
        return b.getPixel(x, y) >> 16 & 0xff;
    }

    static int y(Bitmap b, int x, int y) {
        return b.getPixel(x, y) >> 8 & 0xff;
    }

    /** Asserts the pixels of b and a, b's rows shifted by dy, agree outside x0..x1, y0..y1. */
    static void sameOutside(Bitmap a, Bitmap b, int dy, int x0, int y0, int x1, int y1) {
        // Below y1, row y of a is compared with row y + dy of b, because b has dy extra rows
        // there; with dy 18 and y1 179, a's row 200 is matched with b's row 218.
        for (int x = 0; x < W; x++)
            for (int y = 0; y < H; y++)
                if (x < x0 || x > x1 || y < y0 || y > y1) assertEquals(x + "," + y, a.getPixel(x, y), b.getPixel(x, y + (y > y1 ? dy : 0)));
    }

    @Test
    public void stretchDragsTheBandAndMakesItAndThePhotoTaller() throws Exception {
        StretchEditor tool = (StretchEditor) open(R.id.btnStretch);
        // The photo's rows 80..160 (140..220 with the 60 empty rows above it) are the band. A drag
        // from inside it, through the overlay, moves it 20 rows down.
        float s = tool.zoomView.getCalculatedMinScale(), cx = tool.matrixValues[2] + s * 100, cy = tool.matrixValues[5] + s * 180;
        View frame = (View) tool.zoomView.getParent();
        long t = SystemClock.uptimeMillis();
        // cx, cy is the screen point of column 100, row 180 of the padded image, inside the band
        // 140..220: matrixValues holds the image matrix, whose indexes 2 and 5 are the x and y
        // translation, and s is the shown scale.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx, cy + s * 20, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx, cy + s * 20, 0));
        // The band top moved from 140 to 160 and its 80 rows are shown at the view scale.
        assertEquals(160, tool.sectionTop);
        assertEquals(Math.round(s * 80), tool.selectionView.getLayoutParams().height);
        // A drag from above the band pulls its top edge.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, tool.matrixValues[5] + s * 100, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, cx, tool.matrixValues[5] + s * 150, 0));
        // Dragging from row 100 to row 150 moves the top edge to 150 with the bottom held at 240,
        // so the height becomes 240 − 150 = 90.
        assertEquals(150, tool.sectionTop);
        assertEquals(90, tool.sectionHeight);

        // At progress 50 the band grows by 18 rows, from 90 to 108, and its top moves up 9, from
        // 150 to 141.
        seek(tool, 50);
        // Rows 90..180 of the photo became 18 rows taller, 9 on either side, and the band with it.
        assertEquals(141, tool.sectionTop);
        assertEquals(108, tool.sectionHeight);
        assertEquals(Math.round(s * 108), tool.selectionView.getLayoutParams().height);
        // The seek bar goes back to 0 after the stretch is applied.
        assertEquals(0, tool.seekBar.getProgress());
        Bitmap out = done();
        assertEquals(W, out.getWidth());
        assertEquals(H + 18, out.getHeight());
        // Rows above 90 are unchanged and rows after 179 appear 18 rows lower.
        sameOutside(before, out, 18, 0, 90, W, 179);
        // Inside the stretched part rows are spread evenly: output row 144 shows source row (144 −
        // 90) × 90 / 108 + 90 = 135, and row 197 shows about 179.
        assertEquals(90, y(out, 50, 90), 1);
        assertEquals(135, y(out, 50, 144), 1);
        assertEquals(179, y(out, 50, 197), 1);
        assertEquals(View.GONE, tool.seekBar.getVisibility());
    }

    @Test
    public void enlargePushesTheCirclesPixelsOutFromItsCentre() throws Exception {
        WarpEditor tool = (WarpEditor) open(R.id.btnEnlarge);
        seek(tool, 100);
        Bitmap out = done();
        // The circle is 80 px across, over the middle of the photo: 60..140 x 80..160.
        sameOutside(before, out, 0, 58, 78, 142, 162);
        // A 2-pixel margin around the circle's box allows for blending at its edge; the centre
        // stays put, while the pixels right, left, below and above it show sources nearer the
        // centre, which is the look of pixels pushed outward.
        assertEquals(100, x(out, 100, 120), 1);
        assertEquals(120, y(out, 100, 120), 1);
        assertTrue(x(out, 120, 120) < 115);
        assertTrue(x(out, 80, 120) > 85);
        assertTrue(y(out, 100, 140) < 135);
        assertTrue(y(out, 100, 100) > 105);
    }

    @Test
    public void slimPullsTheBoxsColumnsInUndoRedoStepAndCancelKeepsThePhoto() throws Exception {
        MeshWarpScreen tool = (MeshWarpScreen) open(R.id.btnSlim);
        // Starting pixels, kept for comparison after undo and cancel.
        int[] start = pixels(tool.result);
        // The box covers 50..150 x 60..180; its columns move in, most at mid height.
        seek(tool, 100);
        // The copy keeps this state, since later steps work on tool.result.
        Bitmap slim = tool.result.copy(Bitmap.Config.ARGB_8888, false);
        sameOutside(before, slim, 0, 49, 59, 151, 181);
        // Output column 130 shows a source beyond 135 and column 70 one below 65, so content moved
        // in towards column 100, which stays put; rows are untouched, so green at row 120 is
        // exactly 120.
        assertTrue(x(slim, 130, 120) > 135);
        assertTrue(x(slim, 70, 120) < 65);
        assertEquals(100, x(slim, 100, 120), 1);
        assertEquals(120, y(slim, 130, 120));

        // A second drag on another spot starts from the slimmed photo.
        View overlay = editor.findViewById(R.id.toolOverlay);
        long t = SystemClock.uptimeMillis();
        // A touch-down at (1, 1) starts a new drag: the seek bar goes back to 0 and the slimmed
        // result becomes the new source.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, tool.seekBar.getProgress());
        assertArrayEquals(pixels(slim), pixels(tool.sourceBitmap));
        // Undo and redo step between the starting and the slimmed pixels.
        editor.undoButton.performClick();
        assertArrayEquals(start, pixels(tool.result));
        editor.redoButton.performClick();
        assertArrayEquals(pixels(slim), pixels(tool.result));

        editor.findViewById(R.id.mCancelButton).performClick();
        assertEquals(View.VISIBLE, editor.toolsMenu.getVisibility());
        // Cancel leaves editedBitmap the very same object, with its starting pixels, and that
        // object is what the main image view shows.
        assertSame(before, BodyShapeEditActivity.editedBitmap);
        assertArrayEquals(start, pixels(before));
        assertSame(before, ((BitmapDrawable) BodyShapeEditActivity.mainImageView.getDrawable()).getBitmap());
    }

    /**
     * Row-major ARGB copy of every pixel, for whole-image equality checks.
     */
    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }
}
