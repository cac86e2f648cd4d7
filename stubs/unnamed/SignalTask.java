// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SignalTask {
    public Method method;
    public LiteBuilder builder;

    public SignalTask(SignalContext context, String className, String methodName, SignalsBuilder signals, int index, int signalId) {
        throw new UnsupportedOperationException();
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;
}
