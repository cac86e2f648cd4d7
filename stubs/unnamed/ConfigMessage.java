// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class ConfigMessage {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
}
