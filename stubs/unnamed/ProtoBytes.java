// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public abstract class ProtoBytes {
    public abstract int size();

    public abstract CodedInput newCodedInput();
}
