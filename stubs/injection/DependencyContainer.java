// Stand-in for the Dynatrace session-replay dependency container (scrambled as injection.DependencyContainer):
// null until the session-replay agent is set up; holds the task executor and the session stop handler.
package injection;

import runtime.SessionStopHandler;
import runtime.TaskExecutor;

public final class DependencyContainer {
    public static DependencyContainer instance;

    public final TaskExecutor taskExecutor;
    public final SessionStopHandler sessionStopHandler;

    public DependencyContainer(TaskExecutor taskExecutor, SessionStopHandler sessionStopHandler) {
        this.taskExecutor = taskExecutor;
        this.sessionStopHandler = sessionStopHandler;
    }
}
