// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public interface JsonInput {
    JsonTokenKind peek() throws IOException;

    void nextNull() throws IOException;

    String nextString() throws IOException;
}
