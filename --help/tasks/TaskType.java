// Stand-in for the Dynatrace session-replay task kinds (scrambled as tasks.TaskType), those the service names.
package tasks;

public enum TaskType {
    FLOW_STOP, SAVE_SERVER_CONFIG, SAVE_AGENT_CONFIG, SAVE_TRANSMISSION_MODE, RESET_EMERGENCY_STOP_STATUS
}
