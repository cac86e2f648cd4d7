// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class ValueAdapter<T> {
    public abstract void write(JsonWriter writer, T value) throws IOException;

    public abstract T read(JsonReader reader) throws IOException;
}
