/*
 * A lite message with a bit field and a byte payload. Its dynamicMethod answers the base class's
 * requests for the initialized flag, schema info, a new instance, a builder and the default
 * instance.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessage<ProtoMessageLite, PayloadBuilder> implements LiteMessageOrBuilder {
    public static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        // The default instance is created once and registered in the shared default-instance map
        // under this class.
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        LiteMessage.defaultInstances.put(ProtoMessageLite.class, instance);
    }

    public int bitField;
    public ByteData payload = ByteData.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method minus one: method 1 returns the flag 1, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default instance; any other value returns null.
        switch(method-1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] fieldInfo = new Object[]{"", ""};
                ProtoMessageLite instance = DEFAULT_INSTANCE;
                return new SchemaInfo(instance, "", fieldInfo);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new PayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
