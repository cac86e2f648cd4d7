// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IBinder;

public interface RemoteObject {
    final class Stub {
        public static RemoteObject asInterface(IBinder binder) {
            throw new UnsupportedOperationException();
        }
    }
}
