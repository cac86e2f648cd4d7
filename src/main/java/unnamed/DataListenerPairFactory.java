/*
 * Each get call pairs the listener from source with SharedExecutors.defaultExecutor in a new
 * ListenerPair, after passing the executor to Checks.checkNotNull.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DataListenerPairFactory implements Supplier {
    public final ValueProvider<DataListener> source;

    @Override
    public final Object get() {
        DataListener listener = this.source.get();
        TaskExecutor executor = SharedExecutors.defaultExecutor;
        Checks.checkNotNull(executor);
        return new ListenerPair<>(listener, executor);
    }

    public DataListenerPairFactory(ValueProvider<DataListener> source, ValueProvider<Executor> executorProvider) {
        this.source = source;
    }
}
