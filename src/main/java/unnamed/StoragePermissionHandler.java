/*
 * Callback object for PermissionRequester. It keeps the Permission activity it was built with and
 * uses it as the Context for starting MainActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MainActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.Permission;

import java.util.ArrayList;

/**
 * Granted storage opens the main menu; a refusal only says so and stays on the permission screen.
 */
public class StoragePermissionHandler extends PermissionRequester.Handler {
    public Permission activity;

    public StoragePermissionHandler(Permission activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Nothing here finishes the Permission activity; it only starts the next screen.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // The toast uses the Context the requester passes in, not the stored activity, and
        // deniedPermissions is never read.
        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
    }
}
