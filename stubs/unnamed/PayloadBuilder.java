// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class PayloadBuilder {
    public PayloadBuilder(Object marker) {
    }
}
