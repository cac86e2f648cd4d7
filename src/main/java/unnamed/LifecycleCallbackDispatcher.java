package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Delegates callback calls to a registered {@link Application.ActivityLifecycleCallbacks}.
 * Holds the callbacks only through a weak reference.
 */
public final class LifecycleCallbackDispatcher implements Application.ActivityLifecycleCallbacks {
	public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
	public final Application application;
	public boolean unregistered = false;

	/**
	 * @param application An {@link Application} object to call {@link Application#unregisterActivityLifecycleCallbacks}.
	 * @param callbacks   The callbacks that will be delegated to.
	 */
	public LifecycleCallbackDispatcher(Application application,
			Application.ActivityLifecycleCallbacks callbacks) {
		this.callbacksRef = new WeakReference<>(callbacks);
		this.application = application;
	}

	/**
	 * Forwards the call while the callbacks are still referenced; otherwise calls
	 * {@link Application#unregisterActivityLifecycleCallbacks} once.
	 */
	public final void dispatch(ActivityCallbackRegistrar callback) {
		try {
			final Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
			if (callbacks != null) {
				callback.registerLifecycleCallbacks(callbacks);
			} else if (!unregistered) {
				application.unregisterActivityLifecycleCallbacks(this);
				unregistered = true;
			}
		} catch (Exception e) {
			// Failures of the delegated callbacks are ignored
		}
	}

	@Override
	public final void onActivityCreated(final Activity activity, final Bundle bundle) {
		dispatch(new ActivityCreatedCall(activity, bundle));
	}

	@Override
	public final void onActivityDestroyed(final Activity activity) {
		dispatch(new ActivityDestroyedCall(activity));
	}

	@Override
	public final void onActivityPaused(final Activity activity) {
		dispatch(new ActivityPausedCall(activity));
	}

	@Override
	public final void onActivityResumed(final Activity activity) {
		dispatch(new ActivityResumedCall(activity));
	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
		dispatch(new ActivitySaveInstanceStateCall(activity, bundle));
	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		dispatch(new ActivityStartedCall(activity));
	}

	@Override
	public final void onActivityStopped(final Activity activity) {
		dispatch(new ActivityStoppedCall(activity));
	}
}
