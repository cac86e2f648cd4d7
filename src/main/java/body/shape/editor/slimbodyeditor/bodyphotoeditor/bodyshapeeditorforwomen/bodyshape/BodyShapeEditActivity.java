/*
 * Keeps the photo as a list of bitmaps: each applied edit appends a step, and historyIndex picks
 * the step shown. editedBitmap and mainImageView are static so that the tool classes and
 * CBSSActivity can reach them. In-place tools are built with the current bitmap and report back
 * through applyEditedBitmap. Adjust and crop run as separate activities, and onActivityResult
 * detects their results by a changed bitmap reference or a changed file time. Undo and redo only
 * move historyIndex, and addHistory trims the redo steps before appending.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.CropActivity1;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.Share_Activity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.bodyshape.controls.ScaleImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.MeshWarpEditor;
import unnamed.MeshWarpScreen;
import unnamed.StretchEditor;
import unnamed.WarpEditor;

/**
 * The editor: shows the photo given as extra "position", opens the tools on it, steps through
 * the applied edits with undo/redo, shows the original while compare is held, and saves a JPEG
 * into Download/bodyshapesurgery/ before opening Share_Activity.
 */
public class BodyShapeEditActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Told by the activity to close a tool: false after its result was applied, true to cancel.
     */
    public interface EditorDismissListener {
        void onDismissEditor(boolean isCanceled);
    }

    /**
     * Request codes that let onActivityResult tell a return from the adjust screen apart from a
     * return from the crop screen.
     */
    public static final int REQUEST_ADJUST = 1, REQUEST_CROP = 2;
    /**
     * Path of the working copy (MainActivity.photoFile); CropActivity1 crops it in place.
     */
    public static String workingImagePath;
    /**
     * showStep keeps this equal to history.get(historyIndex); after the adjust screen, a different
     * reference here counts as a new step.
     */
    public static Bitmap editedBitmap;
    public static ScaleImage mainImageView;

    public View loadingView, redoButton, undoButton, compareView, saveButton, backButton, toolsMenu;
    /**
     * True until the first photo is shown and again while a tool starts; while it is true, the
     * tool buttons are ignored, but back, undo, redo and save still work.
     */
    public boolean isLoading = true;
    public EditorDismissListener currentEditor;
    /**
     * Every applied step, the loaded photo first; historyIndex is the one shown.
     */
    public final ArrayList<Bitmap> history = new ArrayList<>();
    /**
     * -1 means the history is empty, so the trim loop in addHistory removes nothing for the first
     * photo.
     */
    public int historyIndex = -1;
    /**
     * Modification time of the working file taken just before crop, compared afterwards to tell
     * whether the crop screen rewrote the file.
     */
    public long cropStamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_shape_edit);
        mainImageView = findViewById(R.id.mainImage);
        loadingView = findViewById(R.id.loadingView);
        redoButton = findViewById(R.id.mRedoButton);
        undoButton = findViewById(R.id.mUndoButton);
        compareView = findViewById(R.id.mBefore);
        saveButton = findViewById(R.id.mSaveButton);
        backButton = findViewById(R.id.mBackButton);
        toolsMenu = findViewById(R.id.toolsMenu);
        for (View view : new View[]{redoButton, undoButton, saveButton, backButton, findViewById(R.id.btnRefine),
                findViewById(R.id.btnStretch), findViewById(R.id.btnEnlarge), findViewById(R.id.btnSlim),
                findViewById(R.id.btnAdjust), findViewById(R.id.btnCrop)}) {
            view.setOnClickListener(this);
        }
        compareView.setOnTouchListener(this);
        // MainActivity.photoFile must already be set; crop writes to this path and reads back from
        // it.
        workingImagePath = MainActivity.photoFile.getPath();
        // The starting photo comes from the path in the "position" extra, not from
        // workingImagePath; a missing or unreadable file closes the screen before any step is
        // stored.
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("position"));
        if (bitmap == null) {
            finish();
            return;
        }
        addHistory(bitmap);
        loadingView.setVisibility(View.GONE);
        isLoading = false;
    }

    public static boolean write(Bitmap bitmap, File file) {
        // Parent folders are created first; false is returned when the stream cannot be opened or
        // written, or when compress fails; the JPEG quality is 95.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Makes bitmap the current step, dropping the steps that were undone.
     */
    public void addHistory(Bitmap bitmap) {
        // Example: with 4 steps and index 1 shown, steps 3 and 2 are removed, and the new bitmap
        // becomes step 2.
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
        }
        history.add(bitmap);
        showStep(history.size() - 1);
    }

    public void showStep(int index) {
        historyIndex = index;
        editedBitmap = history.get(index);
        mainImageView.setImageBitmap(editedBitmap);
    }

    /**
     * Takes a tool's result (a copy: the tool recycles its own) and closes the tool.
     */
    public void applyEditedBitmap(Bitmap bitmap) {
        addHistory(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // The tool is closed with isCanceled false only after its result is stored, and clearing
        // currentEditor stops back from cancelling it again.
        if (currentEditor != null) {
            currentEditor.onDismissEditor(false);
        }
        currentEditor = null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mBackButton) {
            onBackPressed();
        } else if (id == R.id.mUndoButton) {
            // Index 0 is the loaded photo, so undo stops there, and redo stops at the last stored
            // step.
            if (historyIndex > 0) {
                showStep(historyIndex - 1);
            }
        } else if (id == R.id.mRedoButton) {
            if (historyIndex + 1 < history.size()) {
                showStep(historyIndex + 1);
            }
        } else if (id == R.id.mSaveButton) {
            // Each save gets a new file named by the current time in milliseconds, under
            // AdManager.saveFolder in the public Downloads directory; Share_Activity opens only if
            // the write succeeded, and it finds the file through AdManager.savedImagePath.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    AdManager.saveFolder + "/IMG_" + System.currentTimeMillis() + ".jpg");
            if (write(editedBitmap, file)) {
                AdManager.savedImagePath = file.getPath();
                startActivity(new Intent(this, Share_Activity.class));
            }
        } else if (isLoading) {
            // A tool is still starting.
        } else if (id == R.id.btnAdjust) {
            startActivityForResult(new Intent(this, CBSSActivity.class), REQUEST_ADJUST);
        } else if (id == R.id.btnCrop) {
            // The shown step overwrites the working file so that crop starts from the current
            // edit; the file time is recorded afterwards, so returning with the file untouched
            // adds no step.
            write(editedBitmap, new File(workingImagePath));
            cropStamp = new File(workingImagePath).lastModified();
            startActivityForResult(new Intent(this, CropActivity1.class), REQUEST_CROP);
        } else {
            // Each tool hides the tools menu, sets isLoading back to false once it is ready, and
            // hands its result to applyEditedBitmap.
            isLoading = true;
            // Each tool gets the current step and the shared ScaleImage, and is kept in
            // currentEditor so that back or applyEditedBitmap can close it.
            if (id == R.id.btnRefine) {
                currentEditor = new MeshWarpEditor(editedBitmap, this, mainImageView);
            } else if (id == R.id.btnStretch) {
                currentEditor = new StretchEditor(editedBitmap, this, mainImageView);
            } else if (id == R.id.btnEnlarge) {
                currentEditor = new WarpEditor(editedBitmap, this, mainImageView);
            } else if (id == R.id.btnSlim) {
                currentEditor = new MeshWarpScreen(editedBitmap, this, mainImageView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CBSSActivity writes its result into editedBitmap; CropActivity1 into workingImagePath.
        if (requestCode == REQUEST_ADJUST && editedBitmap != history.get(historyIndex)) {
            // Compared by reference, the adjust result counts only if editedBitmap is a different
            // object; that object is stored as is, without a copy.
            addHistory(editedBitmap);
        } else if (requestCode == REQUEST_CROP && new File(workingImagePath).lastModified() != cropStamp) {
            // A changed file time means the crop screen saved; a failed decode adds no step, and a
            // new size makes ScaleImage fit the image again.
            Bitmap cropped = BitmapFactory.decodeFile(workingImagePath);
            if (cropped != null) {
                addHistory(cropped);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While the compare view is held, the first step is shown without changing editedBitmap,
        // so lifting or cancelling restores the current step; returning true keeps the rest of the
        // gesture coming to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mainImageView.setImageBitmap(history.get(0));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mainImageView.setImageBitmap(editedBitmap);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first cancels an open tool, then leaves.
        if (currentEditor != null && toolsMenu.getVisibility() != View.VISIBLE) {
            // A tool counts as open only while the tools menu is hidden; when the menu is visible,
            // back leaves the screen even if currentEditor is set.
            currentEditor.onDismissEditor(true);
            currentEditor = null;
        } else {
            super.onBackPressed();
        }
    }
}
