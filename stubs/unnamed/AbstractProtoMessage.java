// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public abstract class AbstractProtoMessage {
    public abstract byte[] toByteArray();
}
