/*
 * Holds a listener in an atomic reference. On each error result, it dispatches an ErrorNotifier
 * carrying the reason through Helpers.dispatch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AtomicCallbackHolder implements ResultListener {

  public final AtomicReference<AdEventListener> callbackRef = new AtomicReference<>();

  @Override
  public final void onResult(AdErrorInfo reason) {
    Helpers.dispatch(callbackRef, new ErrorNotifier(reason));
  }
}
