/*
 * Dependency factory that, on each get call, pulls a listener and an executor from their sources
 * and pairs them in a new ListenerBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoadListenerBindingFactory implements DependencyFactory {
    public final DependencySource<LoadEventListener> listenerSource;
    public final DependencySource<Executor> executor;

    @Override
    public final Object get() {
        // The sources are read on every call, not at construction, so each get returns a distinct
        // binding.
        LoadEventListener listener = this.listenerSource.get();
        Executor callbackExecutor = this.executor.get();
        return new ListenerBinding(listener, callbackExecutor);
    }

    public LoadListenerBindingFactory(DependencySource<LoadEventListener> listenerSource, DependencySource<Executor> executor) {
        this.listenerSource = listenerSource;
        this.executor = executor;
    }
}
