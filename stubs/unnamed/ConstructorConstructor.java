// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.internal.ObjectConstructor;

public class ConstructorConstructor {
    public <T> ObjectConstructor<T> get(TypeToken<T> type) {
        throw new UnsupportedOperationException();
    }
}
