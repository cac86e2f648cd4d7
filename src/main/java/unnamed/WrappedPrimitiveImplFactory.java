/*
 * Factory that builds a WrappedPrimitiveImpl from a primitive source and reports WrappedPrimitive
 * as both its primitive class and its key class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class WrappedPrimitiveImplFactory implements PrimitiveWrapperFactory {
    @Override
    public final Class<WrappedPrimitive> getPrimitiveClass() {
        return WrappedPrimitive.class;
    }

    @Override
    public final Object createPrimitive(PrimitiveSource source) throws GeneralSecurityException {
        return new WrappedPrimitiveImpl(source);
    }

    @Override
    public final Class<WrappedPrimitive> getKeyClass() {
        return WrappedPrimitive.class;
    }
}
