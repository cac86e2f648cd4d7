// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class InspectorManager {
    public String extras;
    public long extrasExpiry;

    public void saveState() {
        throw new UnsupportedOperationException();
    }
}
