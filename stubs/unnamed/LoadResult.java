// Stand-in for Lottie internals: only what the decompiled files use.
package unnamed;

public class LoadResult<V> {
}
