// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyFactoryBase<F, K> {
    public KeyFactoryBase(Class<F> formatClass) {
    }

    public abstract void validateKeyFormat(TinkMessage format) throws GeneralSecurityException;

    public abstract TinkMessage parseKeyFormat(ProtoBytes bytes) throws ProtoParseException;

    public abstract Object createKey(TinkMessage format) throws GeneralSecurityException;
}
