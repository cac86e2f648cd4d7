package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

/** Tells where the saved image (AdManager.savedImagePath) was written; OK closes it. */
public class InfoDialog extends AlertDialog {

    public InfoDialog(Activity activity) {
        super(activity, R.style.AlertDialogCustom);
        setTitle("Image saved");
        // The path is read once, when the dialog is built; a later save does not update it.
        setMessage("Saved to " + AdManager.savedImagePath);
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dismiss());
    }
}
