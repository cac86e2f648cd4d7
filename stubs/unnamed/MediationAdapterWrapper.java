// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class MediationAdapterWrapper {
    public MediationAdapterDelegate delegate;

    public void setEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
