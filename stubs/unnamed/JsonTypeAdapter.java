// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public abstract class JsonTypeAdapter<T> {
    public abstract void write(JsonOutput out, T value) throws IOException;

    public abstract T read(JsonInput in) throws IOException;
}
