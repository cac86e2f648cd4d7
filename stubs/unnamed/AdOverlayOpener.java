// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public interface AdOverlayOpener {
    void openOverlay(boolean allowSkip, Context context, VideoListener videoListener);
}
