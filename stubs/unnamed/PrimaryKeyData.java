// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public final class PrimaryKeyData {
    public static final PrimaryKeyData DEFAULT_INSTANCE = new PrimaryKeyData();
}
