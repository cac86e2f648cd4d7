/*
 * Keeps a NetworkMonitor's capabilities field in step with system network callbacks: it stores the
 * latest capabilities on each change and sets the field to null when a network is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor holder;

    public NetworkStateCallback(NetworkMonitor holder) {
        this.holder = holder;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {

        // Locking on the NetworkMonitor class object serializes these writes with any other code
        // that synchronizes on that class.
        synchronized (NetworkMonitor.class) {
            holder.capabilities = capabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.holder.capabilities = null;
        }
    }
}
