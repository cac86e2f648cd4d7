/*
 * Click handler that fixes its target package at construction. On each click it starts an
 * ACTION_VIEW intent on the store details address built from that package name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the store page of one listed app. */
public class DownloadClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public DownloadClickListener(DownloadAdapter adapter, int position) {
        // The item is read once, here. A later change to adapter.items at that position does not
        // change where the click leads.
        this(adapter.activity, adapter.items.get(position).packageName);
    }

    public DownloadClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
