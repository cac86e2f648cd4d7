// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class SignalRecord {
    public static final SignalRecord DEFAULT_INSTANCE = new SignalRecord();
}
