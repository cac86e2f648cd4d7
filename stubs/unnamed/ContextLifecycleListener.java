// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public interface ContextLifecycleListener {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
