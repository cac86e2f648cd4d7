package unnamed;

/**
 * A supplier that returns a holder's value on every call.
 */
public final class ValueSupplier implements Supplier {
    @Override
    public final Object get() {
        // Reads the field on each call, so later changes to the holder are seen.
        return source.value;
    }

    public ValueSupplier(ValueHolder val) {
        this.source = val;
    }

    public final ValueHolder source;
}
