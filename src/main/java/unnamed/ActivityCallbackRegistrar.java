package unnamed;

import android.app.Application;

/** Accepts activity lifecycle callbacks to register. */
public interface ActivityCallbackRegistrar {

  /** Registers the given lifecycle callbacks. */
  void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
