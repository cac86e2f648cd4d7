package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Loads the composition for an asset name in the context of the given view.
 */
public class LottieAnimationLoader implements Callable {

  public final LottieAnimationView view;
  public final String animationName;

  public LottieAnimationLoader(LottieAnimationView view, String animationName) {
    this.view = view;
    this.animationName = animationName;
  }

  @Override
  public Object call() throws Exception {
    return view.n
        ? CompositionLoader.fromAsset(view.getContext(), animationName)
        : CompositionLoader.fromAssetWithKey(view.getContext(), animationName, null);
  }
}
