// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class DeviceInfo {
    public String zzaE;
    public int zzaF;
    public boolean zzaG;
    public int zzC;
}
