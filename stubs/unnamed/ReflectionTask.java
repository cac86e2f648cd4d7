// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionTask {
    public Method method;
    public LiteMessageBuilder builder;
    public TaskEnvironment environment;

    public ReflectionTask(TaskContext context, String className, String methodName, SignalsBuilder signals, int index, int signalId) {
        throw new UnsupportedOperationException();
    }

    public ReflectionTask(TaskEnvironment environment, String className, String methodName, SignalBuilder signals, int index, int signalId) {
        throw new UnsupportedOperationException();
    }

    public void execute() throws IllegalAccessException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    public void collect() throws IllegalAccessException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }
}
