package unnamed;

public final class MessageBuilder2 extends LiteMessageBuilder<SignalRecord, MessageBuilder2> implements MessageLike {
    public MessageBuilder2() {
        super(SignalRecord.DEFAULT_INSTANCE);
    }

    public MessageBuilder2(BuilderToken token) {
        super(SignalRecord.DEFAULT_INSTANCE);
    }
}
