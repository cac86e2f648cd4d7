/*
 * Lite message type whose dynamicMethod picks a result by an operation number. Depending on the
 * number, it returns byte 1, schema info built from the default instance, a new message, a new
 * builder or the shared default instance.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase<ProtoMessage, ProtoMessageBuilder> implements LiteMessageView {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int bitField0;

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Operations are 1-based, so op 1 maps to case 0. Op 2 breaks out and returns null, as any
        // unlisted op does.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objArr = {""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoMessage, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }

    static {
        // Registers the default instance in the shared registry when the class loads.
        LiteMessageBase.defaultInstances.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
