// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class ConfigMessage {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
}
