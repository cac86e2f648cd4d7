package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Once the saved image is scanned, offers its content Uri in a share chooser. */
public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final Activity activity;

    public MediaScanCompletedListener(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The Uri reported by the scan, not a file Uri, so other apps can open it; it is null if
        // the scan failed.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the Uri without its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The scan reports on a binder thread; the chooser is started from the UI thread.
        activity.runOnUiThread(() -> context.startActivity(Intent.createChooser(intent, "Share image File")));
    }
}
