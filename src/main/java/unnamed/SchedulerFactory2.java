package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory2 implements Factory {
  public final ValueProvider<ListenerGroup> configProvider;
  public final ValueProvider<Set<ListenerEntry<StateListener>>> listenersProvider;
  public final ValueProvider<ScheduledExecutorService> executorProvider;

  public SchedulerFactory2(
      ValueProvider<ListenerGroup> configProvider,
      ValueProvider<Set<ListenerEntry<StateListener>>> listenersProvider,
      ValueProvider<Executor> unusedExecutorProvider,
      ValueProvider<ScheduledExecutorService> executorProvider) {
    this.configProvider = configProvider;
    this.listenersProvider = listenersProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Set groupListeners = ((SetProvider) ((ListenerGroupFactory) configProvider).setProvider).get();
    ListenerGroup configuration = new ListenerGroup(groupListeners);
    Set listeners = ((SetProvider) listenersProvider).get();
    BackgroundExecutor executor = AppExecutors.background;
    Checks.checkNotNull(executor);
    return new ListenerScheduler(configuration, listeners, executor, executorProvider.get());
  }
}
