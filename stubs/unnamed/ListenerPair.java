// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerPair<T> {
    public ListenerPair(T listener, Executor executor) {
    }
}
