// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.lang.reflect.Type;

public class TypeKey<T> {
    public Class<? super T> rawType;

    public TypeKey(Type type) {
        throw new UnsupportedOperationException();
    }
}
