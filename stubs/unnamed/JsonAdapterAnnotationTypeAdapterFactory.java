// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

public class JsonAdapterAnnotationTypeAdapterFactory {
    public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructors, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        throw new UnsupportedOperationException();
    }
}
