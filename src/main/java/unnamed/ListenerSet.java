/*
 * Holds OneTimeListener pairs and dispatches onFirstCall to them the first time ensureInitialized
 * runs.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends ListenerDispatcher<OneTimeListener> {
    public boolean initialized = false;

    public ListenerSet(Set<ListenerPair<OneTimeListener>> set) {
        super(set);
    }

    /**
     * synchronized, so concurrent callers cannot both dispatch. The flag is set only after
     * dispatch returns, so if dispatch throws, the next call tries again.
     */
    public final synchronized void ensureInitialized() {
        if (!this.initialized) {
            dispatch(OneTimeListener::onFirstCall);
            this.initialized = true;
        }
    }
}
