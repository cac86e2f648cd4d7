// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerPair<T> {
    public ListenerPair(T listener, Executor executor) {
    }
}
