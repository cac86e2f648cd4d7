// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public abstract class ValueAdapter<T> {
    public abstract void write(JsonTokenWriter writer, T value) throws IOException;

    public abstract T read(JsonTokenReader reader) throws IOException;
}
