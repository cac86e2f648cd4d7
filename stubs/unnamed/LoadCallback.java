// Stand-in for simplecropview's load callback: hears of a failed load.
package unnamed;

public interface LoadCallback {
    void onError(Throwable throwable);
}
