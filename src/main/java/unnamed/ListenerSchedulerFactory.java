/*
 * Builds a listener scheduler from a listener group, a listener set, the app's background executor
 * and a scheduled executor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ListenerSchedulerFactory implements Factory {
  public final ValueProvider<ListenerGroup> groupProvider;
  public final ValueProvider<Set<ListenerEntry<StateListener>>> listenersProvider;
  public final ValueProvider<ScheduledExecutorService> executorProvider;

  public ListenerSchedulerFactory(
      ValueProvider<ListenerGroup> groupProvider,
      ValueProvider<Set<ListenerEntry<StateListener>>> listenersProvider,
      ValueProvider<Executor> unusedExecutorProvider,
      ValueProvider<ScheduledExecutorService> executorProvider) {
    this.groupProvider = groupProvider;
    this.listenersProvider = listenersProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Casts assume the group provider is a group factory whose set provider is a set provider; any
    // other type throws ClassCastException.
    Set groupListeners = ((SetProvider) ((ListenerGroupFactory) groupProvider).setProvider).get();
    ListenerGroup group = new ListenerGroup(groupListeners);
    Set listeners = ((SetProvider) listenersProvider).get();
    // The background executor comes from a static field, not from the providers, and must be
    // non-null.
    BackgroundExecutor executor = AppExecutors.background;
    Checks.checkNotNull(executor);
    return new ListenerScheduler(group, listeners, executor, executorProvider.get());
  }
}
