// Stand-in for simplecropview's save callback: hears of a failed save.
package unnamed;

public interface SaveCallback {
    void onError(Throwable throwable);
}
