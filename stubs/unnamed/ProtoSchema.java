// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistry registry) throws IOException;

    void makeImmutable(Object message);
}
