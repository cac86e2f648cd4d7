/*
 * Forwards each onUpdate call to the aggregated listeners by dispatching an UpdateCallback that
 * wraps the params.
 */
package unnamed;

import java.util.Set;

public final class ObservableListenerSet extends ListenerAggregator<UpdateListener> implements UpdateListener {

    public ObservableListenerSet(Set<ListenerEntry<UpdateListener>> set) {
        super(set);
    }

    @Override
    public final void onUpdate(UpdateParams params) {
        dispatch(new UpdateCallback(params));
    }

}
