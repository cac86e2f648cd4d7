// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public abstract class DelegateCreatorLoader {
    public DelegateCreatorLoader(String className) {
    }

    public abstract Object createDelegateCreator(IBinder binder);
}
