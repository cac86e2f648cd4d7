/*
 * Allocates instances by calling a stored reflective method on a stored target, passing the
 * requested class as the only argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends InstanceAllocator {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public <T> T invoke(Class<T> type) throws Exception {
        // checkInstantiable runs first, so its checks apply before the method is invoked.
        InstanceAllocator.checkInstantiable(type);
        return (T) method.invoke(target, type);
    }
}
