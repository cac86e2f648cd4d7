// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class DeviceTiming {
    public static final DeviceTiming DEFAULT_INSTANCE = new DeviceTiming();
    public int bitField;
    public long firstTimestamp;
    public long secondTimestamp;
    public long thirdTimestamp;
}
