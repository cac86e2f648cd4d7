// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {
    public KeyManagerBase(Class<?> keyClass, Object... primitiveFactories) {
    }

    public abstract String getKeyType();

    public abstract int getVersion();

    public abstract KeyFactoryBase<?, ?> keyFactory();

    public abstract TinkMessage parseKey(ProtoBytes keyBytes) throws ProtoParseException;

    public abstract void validateKey(TinkMessage key) throws GeneralSecurityException;
}
