package unnamed;

import android.content.Context;
import android.view.View;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;

/**
 * Retry of the no-internet dialog: once a network is back it fetches the config, as the
 * connectivity receiver does, and closes the dialog.
 */
public class InternetRetryClickListener implements View.OnClickListener {
    public MainActivity activity;
    public Context context;

    public InternetRetryClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Without a network the tap does nothing and the dialog stays open.
        if (AdManager.isNetworkAvailable(context)) {
            // The config is fetched only if not yet loaded; otherwise a retry just closes the
            // dialog.
            if (!AdManager.isConfigLoaded) {
                activity.fatchAppConfig(activity);
            }
            activity.dialog.dismiss();
        }
    }
}
