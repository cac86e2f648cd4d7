/*
 * Dependency factory that builds a new TaskRunner on each get call from a base component, a client
 * component, a scheduler and the static UI executor in AdExecutors.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunnerFactory implements DependencyFactory {
    public final DependencyProvider<BaseComponent> baseProvider;
    public final DependencyProvider<ClientComponent> clientProvider;
    public final DependencyProvider<ScheduledExecutorService> schedulerProvider;

    public TaskRunnerFactory(DependencyProvider<BaseComponent> baseProvider, DependencyProvider<ClientComponent> clientProvider, DependencyProvider<ScheduledExecutorService> schedulerProvider, DependencyProvider<Executor> uiExecutorProvider) {
        this.baseProvider = baseProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        BaseComponent base = baseProvider.get();
        // The client provider must be a ClientComponentProvider, because create is called on it
        // after a cast.
        ClientComponent client = ((ClientComponentProvider) this.clientProvider).create();
        ScheduledExecutorService scheduler = schedulerProvider.get();
        ListeningExecutor uiExecutor = AdExecutors.uiExecutor;
        // The static UI executor is checked for null before the runner is built.
        CommonUtils.checkNotNull(uiExecutor);
        return new TaskRunner(base, client, scheduler, uiExecutor);
    }
}
