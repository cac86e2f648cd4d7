// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class LiteMessageBuilder<M, B> extends LiteBuilder<M, B> {
    public Object message;
    public boolean built;
    public boolean shared;

    public LiteMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    public void copyMessage() {
        throw new UnsupportedOperationException();
    }

    public void copyInstance() {
        throw new UnsupportedOperationException();
    }
}
