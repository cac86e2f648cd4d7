// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class SchemaInfo {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
