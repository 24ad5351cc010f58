// Stand-in for the Dynatrace session-replay task executor (scrambled as runtime.TaskExecutor): runs queued tasks;
// with no replay backend here it records what it was given.
package runtime;

import java.util.ArrayList;
import java.util.List;

import tasks.SessionTask;

public class TaskExecutor {
    public final List<SessionTask> executed = new ArrayList<>();

    public synchronized void execute(SessionTask task) {
        executed.add(task);
    }
}
