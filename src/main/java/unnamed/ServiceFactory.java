/*
 * Creates a new ConfiguredService on every get call from six providers, reading each provider once
 * per call in constructor order. No instance is kept, so each call yields a separate service built
 * from whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ValueFactory {

    public final ValueProvider<Context> contextProvider;

    public final ValueProvider<ClockSource> clockProvider;

    public final ValueProvider<String> keyProvider;

    public final ValueProvider<ConfigSource> configProvider;

    public final ValueProvider<EventSource> eventsProvider;

    public final ValueProvider<SettingsSource> settingsProvider;

    public ServiceFactory(ValueProvider<Context> contextProvider, ValueProvider<ClockSource> clockProvider, ValueProvider<String> keyProvider, ValueProvider<ConfigSource> configProvider, ValueProvider<EventSource> eventsProvider, ValueProvider<SettingsSource> settingsProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
        this.eventsProvider = eventsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the ConfiguredService constructor; the string key comes
        // third, between the clock and the config.
        return new ConfiguredService(this.contextProvider.get(), this.clockProvider.get(), this.keyProvider.get(), this.configProvider.get(), this.eventsProvider.get(), this.settingsProvider.get());
    }
}
