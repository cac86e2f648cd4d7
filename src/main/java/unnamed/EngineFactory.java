/*
 * Dependency factory that assembles a new Engine on each get call, from a context, a config, a
 * clock and storage taken from its four providers.
 */
package unnamed;

import android.content.Context;

public final class EngineFactory implements DependencyFactory {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<EngineConfig> configProvider;
    public final DependencyProvider<EngineClock> clockProvider;
    public final DependencyProvider<StorageService> storageProvider;

    public EngineFactory(DependencyProvider<Context> contextProvider, DependencyProvider<EngineConfig> configProvider, DependencyProvider<EngineClock> clockProvider, DependencyProvider<StorageService> storageProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // Three of the providers are cast to concrete provider classes and read directly, so get
        // throws ClassCastException if other implementations are passed in. The config is read
        // from the provider's module field, not through get.
        EngineConfig config = ((EngineConfigProvider) this.configProvider).module.config;
        EngineClock clock = ((EngineClockProvider) this.clockProvider).create();
        EngineStorage storage = ((StorageFactory) ((StorageServiceProvider) this.storageProvider).factory).get();
        return new Engine(context, config, clock, storage);
    }
}
