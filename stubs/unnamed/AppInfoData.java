// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AppInfoData implements AppInfo {
    public boolean gaiEnabled;
    public String version;
    public String gms;
}
