/*
 * Holds a ready flag and a progress value, both read under the object's lock. Once cancelled is
 * set, resolveFlag ignores its argument and returns forcedValue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateHolder {
    public boolean forcedValue = false;
    public boolean ready = false;
    public float progress = 0.0f;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final synchronized boolean resolveFlag(boolean flag) {
        if (this.cancelled.get()) {
            return this.forcedValue;
        }
        return flag;
    }

    public final synchronized boolean getReady() {
        return this.ready;
    }

    public final synchronized float getProgress() {
        return this.progress;
    }
}
