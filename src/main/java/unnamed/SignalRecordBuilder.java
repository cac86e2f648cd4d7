/*
 * Builder for SignalRecord messages, starting from SignalRecord.DEFAULT_INSTANCE.
 */
package unnamed;

public final class SignalRecordBuilder extends LiteMessageBuilder<SignalRecord, SignalRecordBuilder> implements MessageLike {
    public SignalRecordBuilder() {
        super(SignalRecord.DEFAULT_INSTANCE);
    }

    /**
     * The token is ignored; this constructor starts exactly like the no-argument one.
     */
    public SignalRecordBuilder(BuilderToken token) {
        super(SignalRecord.DEFAULT_INSTANCE);
    }
}
