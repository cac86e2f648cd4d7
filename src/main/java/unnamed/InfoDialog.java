package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells where the saved image (AdManager.adUnitId) was written; OK closes it. */
public class InfoDialog extends AlertDialog {

    public InfoDialog(Activity activity) {
        super(activity);
        setTitle("Image saved");
        setMessage("Saved to " + AdManager.adUnitId);
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> dismiss());
    }
}
