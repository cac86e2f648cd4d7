// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AdLoadState {
    public final AdCallbackSet callbacks = new AdCallbackSet();

    public AdLoadState(AdRenderer renderer, Object settings) {
    }
}
