// Stand-in for a Dynatrace session-replay work item (scrambled as tasks.SessionTask): sent to the queue service as
// the "task" extra; type is a TaskType name.
package tasks;

import java.io.Serializable;

public class SessionTask implements Serializable {
    public final String type;

    public SessionTask(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
