package unnamed;

/**
 * Runtime wrapper for an exception thrown by an {@link java.util.concurrent.Executor}.
 */
public class ExecutorException extends RuntimeException {
    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
