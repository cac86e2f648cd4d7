// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveAdapter {
    Object createPrimitive(PrimitiveGroup group) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
