// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonAdapterBinding {
    Class<?> value();

    boolean nullSafe() default true;
}
