// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class ListenerScheduler {
    public ListenerScheduler(ListenerGroup group, Set listeners, BackgroundExecutor executor, ScheduledExecutorService scheduler) {
    }
}
