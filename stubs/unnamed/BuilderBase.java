// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class BuilderBase<M, B> {
    public BuilderBase(M defaultInstance) {
        throw new UnsupportedOperationException();
    }
}
