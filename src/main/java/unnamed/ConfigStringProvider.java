/*
 * Supplies the string held in the current configuration bundle, reading it fresh from the bundle
 * provider on every call.
 */
package unnamed;

/**
 * Provides the string value held by the current configuration.
 */
public final class ConfigStringProvider implements Factory<String> {
  public final ValueProvider<ConfigBundle> configProvider;

  public ConfigStringProvider(ConfigModule module, ValueProvider<ConfigBundle> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final String get() {
    String value = configProvider.get().config.value;
    // A null value fails here, so callers never receive null.
    Checks.checkNotNull(value);
    return value;
  }
}
