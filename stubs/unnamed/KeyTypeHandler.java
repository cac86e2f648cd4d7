// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeHandler {
    Object createKey(KeyFormatSet keyFormat) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
