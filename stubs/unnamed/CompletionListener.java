// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

public interface CompletionListener<TResult> extends CallbackState {
    void onComplete(Task<TResult> task);
}
