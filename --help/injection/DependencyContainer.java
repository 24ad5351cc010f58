// Stand-in for the Dynatrace session-replay dependency container (scrambled as injection.DependencyContainer):
// null until the session-replay agent is set up; holds the task executor and the session stop handler.
package injection;

public final class DependencyContainer {
    public static DependencyContainer instance;

    public final Object taskExecutor;
    public final Object sessionStopHandler;

    public DependencyContainer(Object taskExecutor, Object sessionStopHandler) {
        this.taskExecutor = taskExecutor;
        this.sessionStopHandler = sessionStopHandler;
    }
}
