// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPausedCall implements LifecycleAction {
    public ActivityPausedCall(Activity activity) {
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        throw new UnsupportedOperationException();
    }
}
