/*
 * A runnable that, under the owner's lock, tells the current session's listener to stop.
 */
package unnamed;

public final class StopTask implements Runnable {
    public final TaskOwner owner;

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // With no session, the task does nothing.
            if (owner.session != null) {
                owner.session.listener.onStop();
            }

        }
    }

    public StopTask(TaskOwner owner) {
        this.owner = owner;
    }
}
