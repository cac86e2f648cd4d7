// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public interface ObjectFactory {
    default Object construct() {
        throw new UnsupportedOperationException();
    }

    default Object create() {
        throw new UnsupportedOperationException();
    }
}
