// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.lang.reflect.Type;

public final class GsonTypes {
    public static Type resolve(Type context, Class<?> rawType, Type toResolve) {
        throw new UnsupportedOperationException();
    }
}
