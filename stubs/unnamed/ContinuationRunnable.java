// Stand-in for task/future plumbing of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

public class ContinuationRunnable implements Runnable {
    public ContinuationRunnable(TaskSource source, Continuation continuation, Task task) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
