/*
 * Replays a resumed event for the stored activity: each lifecycle callback passed in has
 * onActivityResumed called with that activity immediately.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ResumedActivityCallback implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ResumedActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
