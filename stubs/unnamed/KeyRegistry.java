// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyRegistry {
    public static void registerWrapper(SivPrimitiveWrapper wrapper) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    public static void registerKeyManager(SivKeyManager manager, boolean newKeyAllowed) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
