/*
 * Captures a key and a value and, when invoked on a target, delivers them to it as an app event.
 */
package unnamed;

import android.os.RemoteException;

public final class ScopedRemoteCall implements RemoteCall {
    public final String key;
    public final String value;

    @Override
    public final void invoke(Object target) throws RemoteException {
        // The target must be an app event target, or the cast fails with a ClassCastException.
        String key = this.key;
        String value = this.value;
        ((AppEventTarget) target).onAppEvent(key, value);
    }

    public ScopedRemoteCall(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
