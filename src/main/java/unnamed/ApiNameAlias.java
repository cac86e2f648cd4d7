/*
 * Runtime-visible annotation for fields or methods. It gives a name through value, plus optional
 * alternate names that default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiNameAlias {

  String value();

  String[] alternate() default {};
}
