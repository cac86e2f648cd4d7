// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AdCallbackSet {
    public final AtomicReference<AdCallback> adCallback = new AtomicReference<>();
}
