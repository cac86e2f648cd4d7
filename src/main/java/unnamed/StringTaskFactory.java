/*
 * Wraps the provided string future in a StringSignalSource that runs on the shared background
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StringTaskFactory implements ValueFactory {

    public final ValueProvider<ResultFuture<String>> taskProvider;

    public StringTaskFactory(ValueProvider<ResultFuture<String>> taskProvider, ValueProvider<Executor> executorProvider) {
        this.taskProvider = taskProvider;
    }

    @Override
    public final Object get() {
        ResultFuture<String> task = this.taskProvider.get();
        // The executor comes from AdExecutors.background rather than from a provider, so every
        // source built here shares it.
        TaskExecutor executor = AdExecutors.background;
        SignalUtil.checkNotNull(executor);
        return new StringSignalSource(task, executor);
    }
}
