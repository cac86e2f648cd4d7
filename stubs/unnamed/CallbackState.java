// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

// An interface, so CompleteDispatcher (which implements only CompletionListener) can be passed
// to FailureNotifier; lock and callback are therefore constants here.
public interface CallbackState {
    Object lock = new Object();
    FailureListener callback = null;
}
