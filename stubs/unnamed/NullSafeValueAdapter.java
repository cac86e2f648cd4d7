// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class NullSafeValueAdapter<T> extends ValueAdapter<T> {
    public NullSafeValueAdapter(ValueAdapter<T> delegate) {
    }

    @Override
    public void write(JsonWriter writer, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T read(JsonReader reader) {
        throw new UnsupportedOperationException();
    }
}
