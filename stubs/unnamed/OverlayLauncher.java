// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel overlay, boolean newTask) {
        throw new UnsupportedOperationException();
    }
}
