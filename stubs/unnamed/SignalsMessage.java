// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class SignalsMessage {
    public int presenceBits;
    public int bitField0;
    public int bitField1;
    public long elapsedValue;
    public long currentTime;
    public long elapsedTime;
    public long startTime;
}
