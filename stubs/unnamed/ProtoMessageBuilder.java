// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class ProtoMessageBuilder {
    public ProtoMessageBuilder(Object marker) {
    }
}
