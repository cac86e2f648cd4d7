/*
 * A TaskStep that ignores its input. It runs handler.delegate.execute with the config, request and
 * callback captured at construction, and returns the result; that call's declared exceptions pass
 * straight through.
 */
package unnamed;

public final class TaskFunction implements TaskStep {
    public final TaskHandler handler;
    public final TaskConfig config;
    public final TaskRequest request;
    public final TaskCallback callback;

    @Override
    public final Object apply(Object obj) throws TaskFailedException, TaskAbortedException {
        return this.handler.delegate.execute(this.config, this.request, this.callback);
    }

    public TaskFunction(TaskHandler handler, TaskConfig config, TaskRequest request, TaskCallback callback) {
        this.handler = handler;
        this.config = config;
        this.request = request;
        this.callback = callback;
    }
}
