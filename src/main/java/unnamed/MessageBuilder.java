package unnamed;

public final class MessageBuilder extends LiteBuilder<ConfigMessage, MessageBuilder> implements LiteMessageOrBuilder {
    public MessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public MessageBuilder(BuilderMarker marker) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
