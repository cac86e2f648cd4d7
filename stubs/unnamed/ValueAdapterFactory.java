// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public interface ValueAdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> type);
}
