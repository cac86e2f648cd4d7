// Stand-in for DI factories of the ads SDK: only what the decompiled files use.
package unnamed;

import android.content.Context;

public abstract class ContextModule {
    public abstract Context create();
}
