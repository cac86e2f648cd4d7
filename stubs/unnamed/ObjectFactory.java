// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public interface ObjectFactory {
    default Object construct() {
        throw new UnsupportedOperationException();
    }

    default Object create() {
        throw new UnsupportedOperationException();
    }
}
