// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AdCallbackSet {
    public final AtomicReference<AdCallback> adCallback = new AtomicReference<>();
}
