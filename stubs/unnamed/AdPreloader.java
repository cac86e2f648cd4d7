// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public class AdPreloader {
    public AdPreloader(AppComponentBase core, Context context, AdLoadState state, PreflightInfo preflightInfo) {
    }

    public boolean isLoading() {
        throw new UnsupportedOperationException();
    }
}
