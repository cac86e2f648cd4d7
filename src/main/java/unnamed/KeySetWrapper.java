/*
 * Key-type handler that wraps a given key format set in a new WrappedKey, and reports KeyPrimitive
 * as both its primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class KeySetWrapper implements KeyTypeHandler {
    private static final Logger logger = Logger.getLogger(KeySetWrapper.class.getName());

    @Override
    public final Object createKey(KeyFormatSet keyFormat) throws GeneralSecurityException {
        return new WrappedKey(keyFormat);
    }

    @Override
    public final Class<KeyPrimitive> getPrimitiveClass() {
        return KeyPrimitive.class;
    }

    @Override
    public final Class<KeyPrimitive> getKeyClass() {
        return KeyPrimitive.class;
    }
}
