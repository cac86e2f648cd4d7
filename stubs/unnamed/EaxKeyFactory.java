// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

/**
 * Each method throws, where Tink validates, parses or generates EAX keys.
 */
public final class EaxKeyFactory extends KeyFactoryBase<AesEaxKeyFormat, AesEaxKey> {
    public EaxKeyFactory(AesEaxKeyManager manager, Class<AesEaxKeyFormat> formatClass) {
        super(formatClass);
    }

    @Override
    public void validateKeyFormat(TinkMessage format) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TinkMessage parseKeyFormat(ProtoBytes bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createKey(TinkMessage format) {
        throw new UnsupportedOperationException();
    }
}
