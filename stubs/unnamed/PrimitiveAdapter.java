// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveAdapter {
    Object createPrimitive(PrimitiveGroup group) throws GeneralSecurityException;

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();
}
