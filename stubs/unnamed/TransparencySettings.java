// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class TransparencySettings {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public boolean transparentBackground;
    public boolean blurEnabled;
    public float blurRadius;
}
