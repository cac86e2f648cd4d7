// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;

public class ConfiguredService {
    public ConfiguredService(Context context, ClockSource clock, String key, ConfigSource config, EventSource events, SettingsSource settings) {
    }
}
