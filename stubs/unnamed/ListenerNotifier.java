// Stand-in for task/future plumbing of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

public class ListenerNotifier implements Runnable {
    public ListenerNotifier(ResultTask<?> task) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
