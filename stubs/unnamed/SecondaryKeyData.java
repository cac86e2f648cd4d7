// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class SecondaryKeyData {
    public static final SecondaryKeyData DEFAULT_INSTANCE = new SecondaryKeyData();
}
