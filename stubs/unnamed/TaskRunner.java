// Stand-in for task/future plumbing of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class TaskRunner {
    public TaskRunner(BaseComponent base, ClientComponent client, ScheduledExecutorService scheduler, ListeningExecutor uiExecutor) {
    }
}
