/*
 * Reports a task's failure to an AdFailureCallback as an error with code 12 and the exception's
 * message.
 */
package unnamed;

public final class ExceptionResponder implements ListenerCall {
    public final TaskException task;

    public ExceptionResponder(TaskException task) {
        this.task = task;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdFailureCallback) obj).onFailure(CommonUtil.createError(12, this.task.getMessage(), null));
    }
}
