// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.io.IOException;

public interface JsonOutput {
    void value(String value) throws IOException;
}
