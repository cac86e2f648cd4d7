// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public abstract class CodedInput {
    public CodedInputReader reader;

    public abstract void checkLastTagWas(int value) throws ProtoParseException;
}
