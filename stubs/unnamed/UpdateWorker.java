// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class UpdateWorker {
    public final Object lock = new Object();
    public boolean running;
    public ErrorReporter errorReporter;

    public static void performUpdate(UpdateWorker worker) {
        throw new UnsupportedOperationException();
    }
}
