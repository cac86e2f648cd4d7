/*
 * Creates instances by invoking a static method reflectively with the requested class and
 * Object.class, after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends InstanceAllocator {
  public final Method method;

  public ReflectiveMethodInvoker(Method method) {
    this.method = method;
  }

  @Override
  public <T> T invoke(Class<T> cls) throws Exception {
    InstanceAllocator.checkInstantiable(cls);
    return (T) method.invoke(null, cls, Object.class);
  }
}
