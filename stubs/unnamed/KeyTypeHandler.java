// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeHandler {
    Object createKey(KeyFormatSet keyFormat) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
