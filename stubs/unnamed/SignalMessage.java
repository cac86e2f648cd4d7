// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class SignalMessage {
    public int flagValue;
    public int presenceBits;

    public static void setValue(SignalMessage message, String value) {
        throw new UnsupportedOperationException();
    }
}
