// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

public class TaskImpl<TResult> extends Task<TResult> {
    public boolean canceled;

    /**
     * Throws here; Play services reports a task complete, not canceled, without exception.
     */
    @Override
    public boolean isSuccessful() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Exception getException() {
        throw new UnsupportedOperationException();
    }
}
