// Stand-in for simplecropview's general callback: hears of an error.
package unnamed;

public interface IgnoreCallback {
    void onError(Throwable throwable);
}
