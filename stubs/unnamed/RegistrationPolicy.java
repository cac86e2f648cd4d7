// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public final class RegistrationPolicy {
    public static boolean isRestricted() {
        throw new UnsupportedOperationException();
    }
}
