// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public final class ProtoSchemaInfo {
    /**
     * Ignores its arguments; protobuf-lite keeps them to build the message schema.
     */
    public ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
