// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;

public class ListenerGroup<T> {
    public ListenerGroup(Set<ListenerBinding<T>> listeners) {
    }

    public final void forEachListener(ListenerCall<T> call) {
        throw new UnsupportedOperationException();
    }
}
