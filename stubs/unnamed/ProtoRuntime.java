// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();

    /**
     * Throws here; protobuf-lite returns a cached schema for each message class.
     */
    public ProtoSchema schemaFor(Class<?> messageType) {
        throw new UnsupportedOperationException();
    }
}
