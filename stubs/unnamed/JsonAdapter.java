// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public abstract T read(JsonTokenReader in) throws IOException;

    public abstract void write(JsonTokenWriter out, T value) throws IOException;
}
