/*
 * Callback for ad events, with separate hooks for start and stop.
 */
package unnamed;

public interface AdEventListener {
    void onStart();

    void onEvent(AdEvent event);

    void onStop();
}
