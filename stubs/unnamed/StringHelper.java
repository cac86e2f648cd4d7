// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public final class StringHelper {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
