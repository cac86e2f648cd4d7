// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Type;

/**
 * Both methods throw in this stub, unlike Gson's wrapper, which reads and writes through the
 * delegate or runtime-type adapters.
 */
public class RuntimeTypeAdapterWrapper<T> extends TypeAdapter<T> {
    public RuntimeTypeAdapterWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
    }

    @Override
    public T read(JsonReader in) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(JsonWriter out, T value) {
        throw new UnsupportedOperationException();
    }
}
