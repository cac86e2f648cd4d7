/*
 * Adapts a PendingTask to Runnable, calling execute on each run.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
  public final PendingTask task;

  public DeferredRunnable(PendingTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.execute();
  }
}
