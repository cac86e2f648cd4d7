/*
 * Reads the transparency and blur parameters, stores them in the shared settings, then applies the
 * background flag to the target.
 */
package unnamed;

import java.util.Map;

public final class TransparencyParamsHandler implements ParamsHandler {
  public final TransparencySettings settings;

  public TransparencyParamsHandler(TransparencySettings settings) {
    this.settings = settings;
  }

  @Override
  public final void handleParams(Object obj, Map parameters) {
    TransparencyTarget target = (TransparencyTarget) obj;
    // Only the exact string "1" enables a flag; a missing or other value means false.
    boolean transparentBackgroundEnabled = "1".equals(parameters.get("transparentBackground"));
    boolean blurEnabled = "1".equals(parameters.get("blur"));
    float blurRadius = 0;
    try {
      if (parameters.get("blurRadius") != null) {
        // A bad value such as "abc" is logged and the radius stays 0.
        blurRadius = Float.parseFloat((String) parameters.get("blurRadius"));
      }
    } catch (NumberFormatException e) {
      AppLog.error("Fail to parse float", e);
    }
    synchronized (settings) {
      settings.transparentBackground = transparentBackgroundEnabled;
      // The initialized flag is set in the same locked step as the background choice, so readers
      // of the flag see that value.
      settings.initialized.set(true);
    }
    synchronized (settings) {
      settings.blurEnabled = blurEnabled;
      settings.blurRadius = blurRadius;
    }
    target.setTransparentBackground(transparentBackgroundEnabled);
  }
}
