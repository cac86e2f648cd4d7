// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public interface AdWebView {
    Context getContext();

    AdCloseListener getCloseListener();

    AdOverlay getOverlay();

    AdOverlay getFallbackOverlay();

    default Object getAdWebViewClient() {
        throw new UnsupportedOperationException();
    }

    default void destroy() {
        throw new UnsupportedOperationException();
    }

    default boolean needsNewWebView() {
        throw new UnsupportedOperationException();
    }

    default void onPageReady() {
        throw new UnsupportedOperationException();
    }

    default void setOverlayMode(boolean overlay) {
        throw new UnsupportedOperationException();
    }
}
