/*
 * Handles a message carrying extras for the inspector. When the extras key is present, it stores
 * that value and an expiry on the inspector manager, then saves the manager's state.
 */
package unnamed;

import java.util.Map;

public final class ExtrasInspectorListener implements MessageHandler<Object> {
    public final InspectorManager inspector;

    @Override
    public final void handle(Object source, Map<String, String> params) {
        // A null map, or one without an extras key, is ignored.
        if (params != null && params.containsKey("extras")) {
            // With no expires entry, or one that is not a valid long, the expiry stays at
            // Long.MAX_VALUE.
            long expiry = Long.MAX_VALUE;
            if (params.containsKey("expires")) {
                try {
                    expiry = Long.parseLong(params.get("expires"));
                } catch (NumberFormatException e) {
                    // keep the default expiry
                }
            }

            InspectorManager manager = this.inspector;
            String extras = params.get("extras");
            // Both fields and the save happen under the manager's lock, so code that synchronizes
            // on it sees the pair updated together.
            synchronized (manager) {
                manager.extras = extras;
                manager.extrasExpiry = expiry;
                manager.saveState();
            }
        }
    }

    public ExtrasInspectorListener(InspectorManager inspector) {
        RequestQueueHolder.checkNotNull(inspector, "The Inspector Manager must not be null");
        this.inspector = inspector;
    }
}
