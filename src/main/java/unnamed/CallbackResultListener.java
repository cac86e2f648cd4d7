/*
 * Single-method listener that is handed a CallbackResult when one is ready.
 */
package unnamed;

public interface CallbackResultListener {
  void onResult(CallbackResult result);
}
