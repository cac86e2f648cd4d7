// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class SettingsMessage {
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
}
