// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class DeviceTiming {
    public static final DeviceTiming DEFAULT_INSTANCE = new DeviceTiming();
    public int zzb;
    public long zzg;
    public long zzh;
    public long zzi;
}
