// Stand-in for Play services Tasks internals: only what the library files of unnamed/ use.
package unnamed;

public class TaskException extends Exception {
    public TaskException() {
    }

    public TaskException(Exception cause) {
        super(cause);
    }
}
