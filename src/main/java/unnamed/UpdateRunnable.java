/*
 * Runs UpdateWorker.performUpdate at most once at a time per worker. The running flag is checked
 * and set under owner.lock, so an overlapping run returns at once.
 */
package unnamed;

public final class UpdateRunnable implements Runnable {
    public final UpdateWorker owner;

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (!this.owner.running) {
                this.owner.running = true;
            } else {
                return;
            }
        }
        // The update runs outside the lock. Any Exception goes to errorReporter, and running is
        // then cleared so the next run can go ahead.
        try {
            UpdateWorker.performUpdate(this.owner);
        } catch (Exception e) {
            this.owner.errorReporter.report(2023, -1L, e);
        }
        synchronized (this.owner.lock) {
            this.owner.running = false;
        }
    }

    public UpdateRunnable(UpdateWorker worker) {
        this.owner = worker;
    }
}
