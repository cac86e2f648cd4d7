/*
 * Wraps a primitive group into a wrapped primitive and reports the crypto primitive class as both
 * its primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class WrappedPrimitiveFactory implements PrimitiveAdapter {
    static {
        Logger.getLogger(WrappedPrimitiveFactory.class.getName());
    }

    @Override
    public final Object createPrimitive(PrimitiveGroup group) throws GeneralSecurityException {
        // The group is handed to the wrapper as is, with no checks here.
        return new WrappedPrimitive(group);
    }

    @Override
    public final Class<CryptoPrimitive> getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Class<CryptoPrimitive> getKeyClass() {
        return CryptoPrimitive.class;
    }
}
