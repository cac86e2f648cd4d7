/*
 * Creates objects by invoking a stored constructor with no arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NoArgConstructorFactory implements ObjectFactory {
  public final Constructor constructor;

  public NoArgConstructorFactory(ConstructorLookup lookup, Constructor constructor) {
    this.constructor = constructor;
  }

  @Override
  public Object create() {
    try {
      // Passing null as the varargs array counts as passing no arguments.
      return constructor.newInstance(null);
    } catch (InstantiationException e) {
      throw new RuntimeException(
          "Failed to invoke " + constructor + " with no args", e);
    } catch (InvocationTargetException e) {
      // The cause is the exception the constructor itself threw, not the reflection wrapper around
      // it.
      throw new RuntimeException(
          "Failed to invoke " + constructor + " with no args", e.getTargetException());
    } catch (IllegalAccessException e) {
      // An access failure is treated as impossible and raised as an AssertionError.
      throw new AssertionError(e);
    }
  }
}
