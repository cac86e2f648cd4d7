// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public final class StringHelper {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
