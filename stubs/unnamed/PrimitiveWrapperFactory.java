// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapperFactory {
    Class<?> getPrimitiveClass();

    Object createPrimitive(PrimitiveSource source) throws GeneralSecurityException;

    Class<?> getKeyClass();
}
