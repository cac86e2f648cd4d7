// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class RegistrationPolicy {
    public static boolean isRestricted() {
        throw new UnsupportedOperationException();
    }
}
