/*
 * Creates a new event dispatcher on each get call from the set of subscriber bindings that the
 * provider supplies.
 */
package unnamed;

import java.util.Set;

public final class EventDispatcherFactory implements DependencyFactory {
    public final DependencySource<Set<ListenerBinding<EventSubscriber>>> provider;

    @Override
    public final Object get() {
        // The provider is cast to the set factory type, so any other source implementation fails
        // here with a ClassCastException.
        Set listeners = ((SetDependencyFactory) this.provider).get();
        return new EventDispatcher(listeners);
    }

    public EventDispatcherFactory(DependencySource<Set<ListenerBinding<EventSubscriber>>> provider) {
        this.provider = provider;
    }
}
