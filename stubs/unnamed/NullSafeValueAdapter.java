// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public final class NullSafeValueAdapter<T> extends ValueAdapter<T> {
    public NullSafeValueAdapter(ValueAdapter<T> delegate) {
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
