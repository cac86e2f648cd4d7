// Stand-in for Play services Tasks internals: only what the decompiled files use.
package unnamed;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
