/*
 * Builder for SettingsMessage that starts from the default instance, and both constructors give
 * the same starting state.
 */
package unnamed;

public final class SettingsMessageBuilder extends BuilderBase<SettingsMessage, SettingsMessageBuilder> implements MessageAccessor {
    public SettingsMessageBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    // The options are not used.
    public SettingsMessageBuilder(SettingsOptions options) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
