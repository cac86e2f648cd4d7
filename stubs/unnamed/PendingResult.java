// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
