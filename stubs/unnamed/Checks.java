// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the library files of unnamed/ use.
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
