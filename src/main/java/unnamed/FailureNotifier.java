/*
 * Runnable reporting a task's failure: holding the shared state's lock, it logs the task's
 * exception and hands it to the stored callback, skipping both when none is set.
 */
package unnamed;

public final class FailureNotifier implements Runnable {
  public final Task task;
  public final CallbackState state;

  public FailureNotifier(CallbackState state, Task task) {
    this.state = state;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (state.lock) {
      if (state.callback != null) {
        FailureListener callback = state.callback;
        Exception exception = task.getException();
        RequestQueueHolder.log(exception);
        callback.onFailure(exception);
      }
    }
  }
}
