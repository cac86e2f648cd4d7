/*
 * Hands each new ad event to the group's forEachListener as a NewEventDispatch, so one listener
 * stands in for the bindings passed in.
 */
package unnamed;

import java.util.Set;

public final class FanOutListener extends ListenerGroup<NewEventListener> implements NewEventListener {
    public FanOutListener(Set<ListenerBinding<NewEventListener>> set) {
        super(set);
    }

    @Override
    public final void onNewEvent(AdEventData event) {
        forEachListener(new NewEventDispatch(event));
    }
}
