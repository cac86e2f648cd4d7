// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class ByteData {
    public static final ByteData EMPTY = new ByteData();
}
