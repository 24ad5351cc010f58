// Stand-in for the Dynatrace mobile agent's internals that DynatraceManagerImpl reaches (the agent is
// not on Maven Central). No agent runs on the JVM: isRunning() is false, so nothing is reported.
package agent

import agentsession.UserSession

object AgentState {
    fun isRunning(): Boolean = false
}

class AgentContext {
    fun currentConfiguration(): Any = Unit

    companion object {
        val instance = AgentContext()
    }
}

enum class DataCollectionFeature { IDENTIFY_USER }

class ServerSettings(val serverId: Int) {
    companion object {
        val current = ServerSettings(1)
    }
}

object EventReporter {
    const val TAG = "EventReporter"

    @Suppress("UNUSED_PARAMETER")
    fun report(userTag: String?, eventType: Int, time: Long, extra: Any?, session: UserSession, serverId: Int) = Unit
}
