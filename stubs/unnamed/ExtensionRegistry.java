// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public final class ExtensionRegistry {
    public static ExtensionRegistry getEmpty() {
        throw new UnsupportedOperationException();
    }

    /**
     * This stub always throws, unlike protobuf, whose getEmptyRegistry returns a shared empty
     * registry.
     */
    public static ExtensionRegistry getEmptyRegistry() {
        throw new UnsupportedOperationException();
    }
}
