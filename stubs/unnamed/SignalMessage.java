// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class SignalMessage {
    public int flagValue;
    public int presenceBits;

    public static void setValue(SignalMessage message, String value) {
        throw new UnsupportedOperationException();
    }
}
