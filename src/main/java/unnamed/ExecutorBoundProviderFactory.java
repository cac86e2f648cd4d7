/*
 * Provider factory that, on each get, binds a signal source to the shared background executor. A
 * runtime flag chooses the alternate source over the content source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProviderFactory implements ValueFactory {
    public final ValueProvider<ContentSignalSource> adRequestContentSource;
    public final ValueProvider<AlternateSignalSource> alternateSource;

    public ExecutorBoundProviderFactory(ValueProvider<ContentSignalSource> adRequestContentProvider, ValueProvider<Executor> executor, ValueProvider<AlternateSignalSource> alternateSource) {
        this.adRequestContentSource = adRequestContentProvider;
        this.alternateSource = alternateSource;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, even though only one result is returned.
        ContentSignalSource contentSource = adRequestContentSource.get();
        ListeningExecutor executor = AdExecutors.background;
        Checks.notNull(executor);
        AlternateSignalSource alternateSource = this.alternateSource.get();
        // The flag is read on each get, so a change takes effect on the next call.
        if (FlagRegistry.instance.values.get(Flags.alternateSignalSource).booleanValue()) {
            return new ExecutorBoundSource<>(alternateSource, executor);
        }
        return new ExecutorBoundSource<>(contentSource, executor);
    }
}
