// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;

public class JsonAdapterAnnotationTypeAdapterFactory {
    public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructors, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        throw new UnsupportedOperationException();
    }
}
