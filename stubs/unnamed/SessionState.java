// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class SessionState {
    public ResultHolder<DeviceInfo> fullInfoResult;
    public ResultHolder<DeviceInfo> baseInfoResult;
    public ValueLoader<DeviceInfo> fullInfoDefault;
    public ValueLoader<DeviceInfo> baseInfoDefault;
}
