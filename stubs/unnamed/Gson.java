// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.TypeAdapter;

public class Gson {
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        throw new UnsupportedOperationException();
    }
}
