// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public interface ResultListener<T> {
    default void onResult(T result) {
        throw new UnsupportedOperationException();
    }

    void onResult(AdErrorInfo reason);
}
