// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public interface TypeRefAdapterFactory {
    <T> JsonTypeAdapter<T> create(JsonMapper mapper, TypeRef<T> type);
}
