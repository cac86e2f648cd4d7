// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Primitives {
    /**
     * Left empty here, while Gson fills this map with the nine primitive types and their wrappers.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER_TYPE = new HashMap<>();
}
