// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class JsonMapper {
    public <T> JsonAdapter<T> getAdapter(TypeKey<T> type) {
        throw new UnsupportedOperationException();
    }
}
