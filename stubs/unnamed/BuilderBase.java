// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class BuilderBase<M, B> {
    public BuilderBase(M defaultInstance) {
        throw new UnsupportedOperationException();
    }
}
