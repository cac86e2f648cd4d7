// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public final class TreeValueAdapter<T> extends ValueAdapter<T> {
    public TreeValueAdapter(ValueSerializer serializer, ValueDeserializer deserializer, JsonMapper mapper, TypeDescriptor<T> type, ValueAdapterFactory skipPast) {
    }

    @Override
    public void write(JsonTokenWriter writer, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T read(JsonTokenReader reader) {
        throw new UnsupportedOperationException();
    }
}
