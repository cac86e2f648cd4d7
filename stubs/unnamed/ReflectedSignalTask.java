// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectedSignalTask implements Callable<Object> {
    public final CollectionConfig config;
    public final SignalsBuilder signals;
    public Method method;

    public ReflectedSignalTask(CollectionConfig config, String className, String methodName, SignalsBuilder signals, int pid, int code) {
        this.config = config;
        this.signals = signals;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    public Void executeChecked() throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object call() throws Exception {
        throw new UnsupportedOperationException();
    }
}
