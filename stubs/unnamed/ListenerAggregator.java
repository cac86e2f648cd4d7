// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;

public class ListenerAggregator<T> {
    public ListenerAggregator(Set<ListenerEntry<T>> listeners) {
    }

    public final void dispatch(Object call) {
        throw new UnsupportedOperationException();
    }
}
