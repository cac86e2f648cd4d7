// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
