// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class LiteBuilder<M, B> {
    public M instance;
    public boolean needsCopy;
    public boolean isBuilt;

    public LiteBuilder(M defaultInstance) {
        throw new UnsupportedOperationException();
    }

    public void copyOnWrite() {
        throw new UnsupportedOperationException();
    }

    public M build() {
        throw new UnsupportedOperationException();
    }
}
