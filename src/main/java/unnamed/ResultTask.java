package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Computes a {@link TaskResult} from a {@link Callable} and keeps
 * listeners for the success and failure cases.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ResultTask<T> {


    public static Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Nullable
    public volatile TaskResult<T> result = null;

    /**
     * Creates a new ResultTask using a {@link Callable}. The task is executed on another
     * thread unless it is to run synchronously.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> callable, boolean runSynchronously) {
        if (!runSynchronously) {
            DEFAULT_EXECUTOR.execute(new CallableFuture(callable));
            return;
        }

        try {
            setResult(callable.call());
        } catch (Throwable e) {
            setResult(new TaskResult<>(e));
        }
    }



    /**
     * Specify a success handler associated with this task. This may be called preemptively if
     * the task has already been completed.
     */
    public synchronized ResultTask<T> addSuccessListener(ResultListener<T> successListener) {
        if (result != null && result.value != null) {
            successListener.onResult(result.value);
        }
        successListeners.add(successListener);
        return this;
    }

    /**
     * Specify a failure handler associated with this task. This may be called preemptively if
     * the task has already been completed.
     */
    public synchronized ResultTask<T> addFailureListener(ResultListener<Throwable> failureListener) {
        if (result != null && result.exception != null) {
            failureListener.onResult(result.exception);
        }
        failureListeners.add(failureListener);
        return this;
    }

    public final void setResult(@Nullable TaskResult<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        // Listeners are notified on the main thread.
        mainHandler.post(new ListenerNotifier(this));
    }

    public class CallableFuture extends FutureTask<TaskResult<T>> {
        public CallableFuture(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                // We don't need to use the value if it was cancelled.
                return;
            }
            try {
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new TaskResult<>(e));
            }
        }
    }
}
