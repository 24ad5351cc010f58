// Stand-in for the Dynatrace session-replay stop handler (scrambled as runtime.SessionStopHandler): knows the live
// queue service and its binding to the messenger service.
package runtime;

import connection.ServiceBinding;

public class SessionStopHandler {
    public Object currentTask;
    public ServiceBinding serviceBinding;
}
