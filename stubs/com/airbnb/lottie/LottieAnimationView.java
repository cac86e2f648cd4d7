// Stand-in for Lottie's LottieAnimationView (app-facing; the app team's version is unioned at the merge).
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public boolean cacheComposition;
    public boolean n;

    public LottieAnimationView(Context context) {
        super(context);
    }
}
