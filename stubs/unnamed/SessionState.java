// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class SessionState {
    public ResultHolder<DeviceInfo> fullInfoResult;
    public ResultHolder<DeviceInfo> baseInfoResult;
    public ValueLoader<DeviceInfo> fullInfoDefault;
    public ValueLoader<DeviceInfo> baseInfoDefault;
}
