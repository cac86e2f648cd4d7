/*
 * Builder for ConfigMessage that starts from its default instance. Both constructors do the same,
 * and the marker argument is ignored.
 */
package unnamed;

public final class ConfigMessageBuilder extends LiteBuilder<ConfigMessage, ConfigMessageBuilder> implements LiteMessageOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public ConfigMessageBuilder(BuilderMarker marker) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
