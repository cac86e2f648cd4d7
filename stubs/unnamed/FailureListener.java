// Stand-in for Play services Tasks internals: only what the decompiled files use.
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
