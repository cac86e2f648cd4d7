// Stand-in for task/future plumbing of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

public interface TaskDelegate {
    Object execute(TaskConfig config, TaskRequest request, TaskCallback callback) throws TaskFailedException, TaskAbortedException;
}
