// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public class Engine {
    public Engine(Context context, EngineConfig config, EngineClock clock, EngineStorage storage) {
    }
}
