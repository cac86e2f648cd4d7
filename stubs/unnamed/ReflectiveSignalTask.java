// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveSignalTask {
    public Method collectorMethod;
    public LiteMessageBuilder messageBuilder;

    public ReflectiveSignalTask(ReflectionContext loader, String className, String methodName, SignalBuilder signals, int index, int signalId) {
        throw new UnsupportedOperationException();
    }

    public abstract void collectSignal() throws IllegalAccessException, InvocationTargetException;
}
