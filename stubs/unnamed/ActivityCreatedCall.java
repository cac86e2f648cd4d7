// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedCall implements LifecycleAction {
    public ActivityCreatedCall(Activity activity, Bundle bundle) {
    }

    @Override
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        throw new UnsupportedOperationException();
    }
}
