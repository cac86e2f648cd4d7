// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onStart();

    void onStop();
}
