/*
 * Keeps the ad config it receives and implements lifecycle and debug-info hooks. Pause, resume and
 * destroy do nothing. Collecting debug info only copies the configured signal into a local list.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class AdDebugInfoCollector implements ContextLifecycleListener, DebugInfoSource {
  public final AdConfig adConfig;

  public AdDebugInfoCollector(Context context, AdConfig requestConfig, SignalCallback callback) {
    this.adConfig = requestConfig;
  }

  @Override
  public final void onPause(@Nullable Context dontCare) {

  }

  @Override
  public final void onResume(@Nullable Context dontCare) {

  }

  @Override
  public final void collectDebugInfo() {
    // Does nothing when the config has no debug-signal settings or they are disabled. An empty
    // signal string adds nothing to the list.
    DebugSignalConfig debugConfig = adConfig.debugSignals;
    if (debugConfig != null && debugConfig.enabled) {
      ArrayList<String> debugSignals = new ArrayList<>();
      if (!adConfig.debugSignals.signal.isEmpty()) {
        debugSignals.add(adConfig.debugSignals.signal);
      }
    }
  }

  @Override
  public final void onDestroy(@Nullable Context dontCare) {

  }
}
