/*
 * Replays a destroy event: hands the stored activity to the destroyed callback of whichever
 * lifecycle callbacks object it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyCallback implements LifecycleAction {
    public final Activity activity;

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(this.activity);
    }

    public ActivityDestroyCallback(Activity activity) {
        this.activity = activity;
    }
}
