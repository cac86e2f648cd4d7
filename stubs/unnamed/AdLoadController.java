// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AdLoadController {
    public AdResponse response;
    public final AdPreloader loader;

    public AdLoadController(AdPreloader loader, Object config) {
        this.loader = loader;
    }

    public void load(AdRequestParcel request, int retries) {
        throw new UnsupportedOperationException();
    }
}
