package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements DependencyFactory {
    public final DependencySource<LoadEventListener> dataSource;
    public final DependencySource<Executor> executor;

    @Override
    public final Object get() {
        LoadEventListener listener = this.dataSource.get();
        Executor callbackExecutor = this.executor.get();
        return new ListenerBinding(listener, callbackExecutor);
    }

    public SchedulerFactory(DependencySource<LoadEventListener> dataSource, DependencySource<Executor> executor) {
        this.dataSource = dataSource;
        this.executor = executor;
    }
}
