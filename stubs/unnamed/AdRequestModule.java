// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the decompiled files use.
package unnamed;

public class AdRequestModule {
    public AdRequestModule(AdResponseInfo responseInfo, AdConfig config, Object extra) {
    }
}
