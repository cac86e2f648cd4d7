// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public final class ExtensionRegistry {
    public static ExtensionRegistry getEmpty() {
        throw new UnsupportedOperationException();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        throw new UnsupportedOperationException();
    }
}
