// Stand-in for Lottie's LottieAnimationView: a plain ImageView with the fields the Lottie loaders of unnamed/ set.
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
