// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public abstract class ProtoBytes {
    public abstract int size();

    public abstract CodedInput newCodedInput();
}
