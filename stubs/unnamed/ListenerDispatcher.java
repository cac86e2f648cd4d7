// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;

public class ListenerDispatcher<T> {
    public ListenerDispatcher(Set<ListenerPair<T>> listeners) {
    }

    public final void dispatch(ListenerCall<T> call) {
        throw new UnsupportedOperationException();
    }
}
