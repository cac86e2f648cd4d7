// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public final class MessageInfo {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
