/*
 * Builds the rating prompt on the UserDialog style. Rate stores RateAllow = true in the private
 * RatingApps preferences, closes the dialog, and opens the store listing for the app's own package
 * name. Later only closes it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

/** Asks for a rating: rate opens the store page and stops the prompt (RateAllow), later closes. */
public class RateDialog extends Dialog {

    public RateDialog(Activity activity) {
        super(activity, R.style.UserDialog);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.rate).setOnClickListener(v -> {
            // The flag is written with apply() before the store is opened, so it is set in memory
            // however the user leaves the store.
            activity.getSharedPreferences("RatingApps", Context.MODE_PRIVATE).edit().putBoolean("RateAllow", true).apply();
            dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        });
        findViewById(R.id.later).setOnClickListener(v -> dismiss());
    }
}
