// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerRegistry {
    public static KeyManagerRegistry forHashType(int hashType) {
        throw new UnsupportedOperationException();
    }

    public Object create() {
        throw new UnsupportedOperationException();
    }

    public static KeyManager getKeyManager(String typeUrl) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
