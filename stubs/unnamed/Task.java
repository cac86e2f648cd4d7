// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
