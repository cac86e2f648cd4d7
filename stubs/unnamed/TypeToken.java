// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public Class<? super T> rawType;
    public Type type;

    public TypeToken(Type type) {
        throw new UnsupportedOperationException();
    }
}
