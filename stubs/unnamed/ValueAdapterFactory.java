// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public interface ValueAdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> type);
}
