// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Map;

public interface MessageHandler<T> {
    default void handle(T source, Map<String, String> params) {
        throw new UnsupportedOperationException();
    }

    default void onMessage(T source, Map<String, String> params) {
        throw new UnsupportedOperationException();
    }
}
