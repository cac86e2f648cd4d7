package unnamed;

import android.app.Dialog;
import android.view.View;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.Permission;

/**
 * Shows the permission screen without saving the consent, so the next start asks again.
 */
public class NotNowClickListener implements View.OnClickListener {
    public Permission activity;
    public Dialog dialog;

    public NotNowClickListener(Permission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Only reveals the layout. No preference is written, so the consent is asked again.
        activity.perLayout.setVisibility(View.VISIBLE);
    }
}
