/*
 * Protobuf-style message with a name, a value and three millisecond timing fields. parseFrom
 * creates a fresh instance from the default one, merges the encoded bytes into it through its
 * schema, then freezes and checks it. Stray failures are turned into ProtoParseException.
 * dynamicMethod is the numbered hook the base class calls to get the default instance, a new
 * instance, a builder or schema info. The static setters set presence bits alongside the values.
 */
package unnamed;

import java.io.IOException;

public final class HttpCacheMessage extends ProtoMessageBase<HttpCacheMessage, DeviceTimingBuilder> implements MessageLike {
    public static final HttpCacheMessage DEFAULT_INSTANCE = new HttpCacheMessage();
    /**
     * Bit 1 marks name as set and bit 2 marks value.
     */
    public int bitField0;
    public long elapsedMillis;
    public long endTimeMillis;
    public long startTimeMillis;
    public String name = "";
    public String value = "";

    static {
        // Registering the default instance in the static initializer makes it findable by class
        // before any parse.
        ProtoMessageBase.defaultInstances.put(HttpCacheMessage.class, DEFAULT_INSTANCE);
    }

    public static HttpCacheMessage parseFrom(ProtoBytes bytes) throws ProtoParseException {
        ProtoMessageBase defaultInstance = DEFAULT_INSTANCE;
        ExtensionRegistry registry = ExtensionRegistry.getEmpty();
        try {
            CodedInput input = bytes.newCodedInput();
            ProtoMessageBase base = defaultInstance;
            // Code 4 lands on case 3 of dynamicMethod, which returns a new empty HttpCacheMessage.
            ProtoMessageBase message = (ProtoMessageBase) base.dynamicMethod(4, null, null);
            try {
                ProtoSchema schema = ProtoRuntime.INSTANCE.schemaFor(message.getClass());
                CodedInputReader reader = input.reader;
                // Reuses the input's existing reader if it has one; otherwise it wraps the input
                // in a new one.
                if (reader == null) {
                    reader = new CodedInputReader(input);
                }
                schema.mergeFrom(message, reader, registry);
                // Merging targets the new instance, and only afterwards is that instance made
                // immutable.
                schema.makeImmutable(message);
            } catch (ProtoParseException e) {
                // Exceptions flagged for wrapping are rethrown inside a new ProtoParseException;
                // others propagate as they are.
                if (e.wrapOnRethrow) {
                    throw new ProtoParseException(e);
                }
                throw e;
            } catch (IOException e2) {
                // An I/O failure that already wraps a parse error surfaces that error; any other
                // is wrapped.
                if (e2.getCause() instanceof ProtoParseException) {
                    throw ((ProtoParseException) e2.getCause());
                }
                throw new ProtoParseException(e2);
            } catch (RuntimeException e3) {
                // Runtime exceptions pass through unchanged unless their cause is a parse error.
                if (!(e3.getCause() instanceof ProtoParseException)) {
                    throw e3;
                }
                throw ((ProtoParseException) e3.getCause());
            }
            try {
                // Requires the last tag read to be 0, which is what reaching the end of input
                // leaves.
                input.checkLastTagWas(0);
                ProtoMessageBase.checkInitialized(message);
                ProtoMessageBase.checkInitialized(message);
                return (HttpCacheMessage) message;
            } catch (ProtoParseException e4) {
                throw e4;
            }
        } catch (ProtoParseException e5) {
            throw e5;
        }
    }

    public static void setName(HttpCacheMessage message, String str) {
        // getClass throws NullPointerException on null, so a null name is rejected before the
        // presence bit changes.
        str.getClass();
        message.bitField0 |= 1;
        message.name = str;
    }

    public static void setValue(HttpCacheMessage message, String str) {
        // Same null check as setName, guarding the value field and bit 2.
        str.getClass();
        message.bitField0 |= 2;
        message.value = str;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are 1-based, so the switch tests i - 1. For example, 1 gives byte 1, 3 schema
        // info, 4 a new instance, 5 a builder and 6 the default instance. Code 2 and unknown codes
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new HttpCacheMessage();
            case 4:
                return new DeviceTimingBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
