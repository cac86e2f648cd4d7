// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase<M, B> {
    public static final Map<Object, Object> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * This stub throws, whereas protobuf-lite returns a new builder obtained through
     * dynamicMethod.
     */
    public B createBuilder() {
        throw new UnsupportedOperationException();
    }

    public static ProtoMessageBase parseFrom(ProtoMessageBase defaultInstance, ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        throw new UnsupportedOperationException();
    }

    public static void checkInitialized(ProtoMessageBase message) throws ProtoParseException {
        throw new UnsupportedOperationException();
    }
}
