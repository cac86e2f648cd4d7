// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public boolean wrapOnRethrow;

    public ProtoParseException() {
    }

    public ProtoParseException(IOException cause) {
        super(cause);
    }
}
