/*
 * Supplies a new ParamsBuilder on every call, filled from the held ParamsSource's primary,
 * secondary and extra fields as they stand at call time. get and create do the same work; get
 * returns the result as Object to satisfy Supplier.
 */
package unnamed;

public final class BuilderFactory implements Supplier {
    public final ParamsSource source;

    @Override
    public final Object get() {
        ParamsSource params = this.source;
        ParamsBuilder result = new ParamsBuilder();
        result.primary = params.primary;
        result.secondary = params.secondary;
        result.extra = params.extra;
        return result;
    }

    public final ParamsBuilder create() {
        ParamsSource params = this.source;
        ParamsBuilder result = new ParamsBuilder();
        result.primary = params.primary;
        result.secondary = params.secondary;
        result.extra = params.extra;
        return result;
    }

    public BuilderFactory(ParamsSource source) {
        this.source = source;
    }
}
