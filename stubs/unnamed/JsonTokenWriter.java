// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public class JsonTokenWriter {
    public JsonTokenWriter beginArray() throws IOException {
        throw new UnsupportedOperationException();
    }

    public JsonTokenWriter endArray() throws IOException {
        throw new UnsupportedOperationException();
    }

    public JsonTokenWriter nullValue() throws IOException {
        throw new UnsupportedOperationException();
    }

    public JsonTokenWriter beginObject() throws IOException {
        throw new UnsupportedOperationException();
    }

    public JsonTokenWriter endObject() throws IOException {
        throw new UnsupportedOperationException();
    }
}
