// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.Writer;

public class JsonWriter extends JsonTokenWriter {
    public boolean lenient;

    public JsonWriter(Writer out) {
    }
}
