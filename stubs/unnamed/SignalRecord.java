// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class SignalRecord {
    public static final SignalRecord DEFAULT_INSTANCE = new SignalRecord();
}
