/*
 * Assembles a map of short-keyed request signals from app info, device info cached in the session
 * state and, when a network monitor is supplied, the current transport type. buildBaseSignals
 * fills the common keys, and buildSignals starts from that map and adds device fields. Each method
 * uses its session result when one is present and otherwise falls back to the value from the
 * matching default loader.
 */
package unnamed;

import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RequestSignalBuilder {
    public final AppInfo appInfo;
    public final SessionState sessionState;
    public final DeviceSource deviceSource;

    public final Map<String, Object> buildSignals() {
        Map<String, Object> signals = buildBaseSignals();
        ResultHolder<DeviceInfo> task = this.sessionState.fullInfoResult;
        // The default is loaded even when the result is present, and then replaced by it.
        DeviceInfo deviceInfo = this.sessionState.fullInfoDefault.load();
        if (task.isPresent()) {
            deviceInfo = task.get();
        }
        signals.put("gai", ((AppInfoData) this.appInfo).gaiEnabled);
        signals.put("did", deviceInfo.zzaE);
        int status = ValueMapper.mapStatus(deviceInfo.zzaF);
        // A mapped status of 0 is treated as 3, so "dst" is stored as 2. Any other status s is
        // stored as s - 1.
        if (status == 0) {
            status = 3;
        }
        signals.put("dst", status - 1);
        signals.put("doo", deviceInfo.zzaG);

        // Without a monitor, the "nt" key is left out of the map entirely.
        if (this.networkMonitor != null) {
            NetworkMonitor monitor = this.networkMonitor;
            long networkType;
            // Capabilities are read under the NetworkMonitor class lock. VPN is checked first, so
            // a VPN over Wi-Fi reports 2. Wi-Fi gives 1, cellular gives 0, and no capabilities or
            // any other transport give -1.
            synchronized (NetworkMonitor.class) {
                NetworkCapabilities capabilities = monitor.capabilities;
                if (capabilities == null) {
                    networkType = -1L;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    networkType = 2L;
                } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = 1L;
                } else if (monitor.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkType = 0L;
                } else {
                    networkType = -1L;
                }
            }
            signals.put("nt", networkType);
        }

        return signals;
    }

    public final ClockSource clockSource;

    @Nullable
    public final NetworkMonitor networkMonitor;

    public final Map<String, Object> buildBaseSignals() {
        Map<String, Object> signals = new HashMap();
        ResultHolder<DeviceInfo> task = this.sessionState.baseInfoResult;

        DeviceInfo deviceInfo = this.sessionState.baseInfoDefault.load();
        if (task.isPresent()) {
            deviceInfo = task.get();
        }

        signals.put("v", ((AppInfoData) this.appInfo).version);
        signals.put("gms", ((AppInfoData) this.appInfo).gms);
        signals.put("int", deviceInfo.zzC);
        signals.put("up", this.deviceSource.uptime);
        // A fresh Throwable records the stack trace of this call.
        signals.put("t", new Throwable());

        return signals;
    }

    public RequestSignalBuilder(@NonNull AppInfo appInfo, @NonNull SessionState sessionState, @NonNull ClockSource clockSource, @NonNull DeviceSource deviceSource, @Nullable NetworkMonitor networkMonitor) {
        this.appInfo = appInfo;
        this.sessionState = sessionState;
        this.clockSource = clockSource;
        this.deviceSource = deviceSource;
        this.networkMonitor = networkMonitor;
    }
}
