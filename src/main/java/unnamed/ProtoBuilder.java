/*
 * Builder for ProtoMessage; both constructors start from ProtoMessage's default instance.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder<ProtoMessage, ProtoBuilder> implements MessageView {
    public ProtoBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(BuilderAccessor accessor) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
