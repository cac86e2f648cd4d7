package unnamed;

/**
 * Takes a config source at construction and keeps no reference to it.
 */
public final class ConfigHolder {
    public ConfigHolder(ConfigSource source) {
    }
}
