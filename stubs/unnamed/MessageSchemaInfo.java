// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class MessageSchemaInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
