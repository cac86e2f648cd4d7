package unnamed;

public final class SettingsMessageBuilder extends BuilderBase<SettingsMessage, SettingsMessageBuilder> implements MessageAccessor {
    public SettingsMessageBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    // il parametro non viene usato
    public SettingsMessageBuilder(SettingsOptions options) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
