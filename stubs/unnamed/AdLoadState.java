// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class AdLoadState {
    public final AdCallbackSet callbacks = new AdCallbackSet();

    public AdLoadState(AdRenderer renderer, Object settings) {
    }
}
