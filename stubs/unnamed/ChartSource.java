// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.List;

public abstract class ChartSource {
    public abstract String getTitle();

    public abstract List<ChartItem> getEntries();
}
