// Stand-in for DI factories of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public abstract class ContextModule {
    public abstract Context create();
}
