// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public interface ResultListener<T> {
    default void onResult(T result) {
        throw new UnsupportedOperationException();
    }

    void onResult(AdErrorInfo reason);
}
