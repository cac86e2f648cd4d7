// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class MessageSchemaInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
