/*
 * A callable that synchronously loads an animation composition for a view from a raw resource and
 * returns the load result.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class AnimationLoader implements Callable {

    public final LottieAnimationView view;
    public final int resId;

    public AnimationLoader(LottieAnimationView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public Object call() throws Exception {
        LoadResult<AnimationComposition> result;
        // When the view caches compositions, a key derived from the context and resource id is
        // passed with the load; otherwise the key is null.
        if (view.cacheComposition) {
            Context context = view.getContext();
            result = CompositionLoader.loadRawResSync(context, resId, CompositionLoader.rawResCacheKey(context, resId));
        } else {
            result = CompositionLoader.loadRawResSync(view.getContext(), resId, null);
        }
        return result;
    }
}
