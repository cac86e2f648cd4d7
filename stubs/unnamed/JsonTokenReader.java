// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class JsonTokenReader {
    public void beginArray() throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void endArray() throws IOException {
        throw new UnsupportedOperationException();
    }

    public JsonToken peek() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void beginObject() throws IOException {
        throw new UnsupportedOperationException();
    }

    public String nextName() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void endObject() throws IOException {
        throw new UnsupportedOperationException();
    }

    public String nextString() throws IOException {
        throw new UnsupportedOperationException();
    }

    public double nextDouble() throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean nextBoolean() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void nextNull() throws IOException {
        throw new UnsupportedOperationException();
    }
}
