// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class InspectorManager {
    public String extras;
    public long extrasExpiry;

    public void saveState() {
        throw new UnsupportedOperationException();
    }
}
