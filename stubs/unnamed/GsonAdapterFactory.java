// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.TypeAdapter;

public interface GsonAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
