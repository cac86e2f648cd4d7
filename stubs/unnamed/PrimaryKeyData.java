// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class PrimaryKeyData {
    public static final PrimaryKeyData DEFAULT_INSTANCE = new PrimaryKeyData();
}
