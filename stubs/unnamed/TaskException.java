// Stand-in for Play services Tasks internals: only what the decompiled files use.
package unnamed;

public class TaskException extends Exception {
    public TaskException() {
    }

    public TaskException(Exception cause) {
        super(cause);
    }
}
