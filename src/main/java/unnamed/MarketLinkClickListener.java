package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;

public class MarketLinkClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public MarketLinkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // startActivity throws ActivityNotFoundException when no installed app resolves the market
        // URI.
        activity.startActivity(new Intent(
            Intent.ACTION_VIEW,
            Uri.parse(TextBuilder.newBuilder("market://details?id=").append(activity.getPackageName()).toString())
        ));
    }
}
