// Stand-in for Lottie internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

/**
 * Every method throws here; Lottie's factory instead loads and parses the composition.
 */
public final class CompositionLoader {
    public static LoadResult<AnimationComposition> loadRawResSync(Context context, int rawRes, String cacheKey) {
        throw new UnsupportedOperationException();
    }

    public static String rawResCacheKey(Context context, int rawRes) {
        throw new UnsupportedOperationException();
    }

    public static LoadResult<AnimationComposition> fromAsset(Context context, String fileName) {
        throw new UnsupportedOperationException();
    }

    public static LoadResult<AnimationComposition> fromAssetWithKey(Context context, String fileName, String cacheKey) {
        throw new UnsupportedOperationException();
    }
}
