/*
 * Checks each requested permission against the current grants and asks the system only for those
 * missing. The request goes through a one-off launcher registered on the activity's result
 * registry. The Handler then receives either onGranted or onDenied with the refused names.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

/**
 * Asks for runtime permissions and passes the answer to a Handler.
 */
public class PermissionRequester {

    public static abstract class Handler {
        public abstract void onGranted();

        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        }
    }

    /**
     * Calls handler.onGranted at once when every permission is held; otherwise asks the system
     * and passes its answer on. rationale and options are not used.
     */
    public static void check(final ComponentActivity activity, String[] permissions, String rationale, Object options, final Handler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, including for an empty permissions array, onGranted is called
        // synchronously and no system dialog appears.
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // A one-element array lets the callback reach the launcher that is still being created, so
        // the callback can unregister it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, not through registerForActivityResult, lets check
        // be called at any point. Every call reuses the key "permissions", and the launcher is
        // unregistered on its first result.
        launcher[0] = activity.getActivityResultRegistry().register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            launcher[0].unregister();
            ArrayList<String> denied = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    denied.add(entry.getKey());
                }
            }
            // An empty result map, which the contract returns when the request does not complete,
            // counts as a denial with an empty denied list.
            if (denied.isEmpty() && !result.isEmpty()) {
                handler.onGranted();
            } else {
                handler.onDenied(activity, denied);
            }
        });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
