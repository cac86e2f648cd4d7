package unnamed;

import android.app.Dialog;
import android.view.View;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.Permission;

/**
 * Saves the privacy consent, so later starts skip the dialog, and shows the permission screen.
 */
public class AllowClickListener implements View.OnClickListener {
    public Permission activity;
    public Dialog dialog;

    public AllowClickListener(Permission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("Privacy", true);
        // apply saves the flag asynchronously, and the dialog closes without waiting for it.
        activity.prefsEditor.apply();
        dialog.dismiss();
        // The permission screen becomes visible only after the dialog is gone.
        activity.perLayout.setVisibility(View.VISIBLE);
    }
}
