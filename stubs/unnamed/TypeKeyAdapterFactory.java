// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public interface TypeKeyAdapterFactory {
    <T> JsonAdapter<T> create(JsonMapper mapper, TypeKey<T> type);
}
