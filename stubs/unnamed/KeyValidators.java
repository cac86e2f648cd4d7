// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyValidators {
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }

    public static void validateKeySize(int sizeInBytes) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
