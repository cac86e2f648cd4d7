/*
 * Continuation that schedules a ContinuationRunnable on its executor, carrying the finished task,
 * the result source and the wrapped continuation, and then returns null at once.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskContinuation implements Continuation {
    public final TaskSource resultSource;
    public final Executor executor;
    public final TaskListener listener;
    public final Continuation continuation;

    public TaskContinuation(Task nextTask, TaskSource resultSource, Continuation continuation, Executor executor) {
        this.resultSource = resultSource;
        this.continuation = continuation;
        this.executor = executor;
        this.listener = null;
    }

    @Override
    public Object then(Task task) throws Exception {
        try {
            executor.execute(new ContinuationRunnable(resultSource, continuation, task));
        } catch (Exception ex) {
            // If scheduling throws, the result source fails with a TaskException wrapping that
            // exception.
            resultSource.setError(new TaskException(ex));
        }
        return null;
    }
}
