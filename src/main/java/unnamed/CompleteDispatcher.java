/*
 * Forwards a task failure to a ResultCallback by running a FailureNotifier on the given executor.
 * Successful tasks and canceled tasks are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteDispatcher<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public ResultCallback listener;
    public final Object lock = new Object();

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The cast to TaskImpl is only reached for unsuccessful tasks, where it is needed to read
        // the canceled flag.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            // listener is read under the lock, but the lock is released before execute is called,
            // so the notifier runs without holding it.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureNotifier(this, task));
        }
    }

    public CompleteDispatcher(@NonNull Executor executor, @NonNull ResultCallback onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }
}
