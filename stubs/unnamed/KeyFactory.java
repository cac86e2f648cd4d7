// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyFactory {
    public KeyFactory(Class keyClass) {
    }

    public Object parseKey(Object key) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    public Object getPrimitive(Object key) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
