// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class SignalsBuilder {
    public void setIdentifier(String id) {
        throw new UnsupportedOperationException();
    }

    public void setIdentifierFlag(boolean flag) {
        throw new UnsupportedOperationException();
    }

    public void markIdentifierCollected() {
        throw new UnsupportedOperationException();
    }

    public void mergeFrom(byte[] data, int offset, int length, ExtensionRegistry registry) throws ProtoParseException {
        throw new UnsupportedOperationException();
    }
}
