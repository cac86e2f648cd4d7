/*
 * A lite proto message with a primary key part and a secondary key part. The getters return the
 * matching DEFAULT_INSTANCE when a part is unset, so neither getter ever returns null.
 */
package unnamed;

public final class KeysetMessage extends LiteMessage<KeysetMessage, KeysetMessageBuilder> implements ProtoMessageView {
    public static final KeysetMessage DEFAULT_INSTANCE;
    public PrimaryKeyData primaryKey;
    public SecondaryKeyData secondaryKey;

    public KeysetMessage() {
    }

    public final PrimaryKeyData getPrimaryKey() {
        PrimaryKeyData key = this.primaryKey;
        return key == null ? PrimaryKeyData.DEFAULT_INSTANCE : key;
    }

    public final SecondaryKeyData getSecondaryKey() {
        SecondaryKeyData key = this.secondaryKey;
        return key == null ? SecondaryKeyData.DEFAULT_INSTANCE : key;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatches on i - 1. The values 1 to 6 return, in order: the byte 1, null, the schema
        // info, a new message, a new builder and the shared default instance. Any other value
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new KeysetMessage();
            case 4:
                return new KeysetMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs when the class loads: builds the default and registers it in
        // LiteMessage.defaultInstances, so a lookup by class finds it.
        KeysetMessage keysetMessage = new KeysetMessage();
        DEFAULT_INSTANCE = keysetMessage;
        LiteMessage.defaultInstances.put(KeysetMessage.class, keysetMessage);
    }
}
