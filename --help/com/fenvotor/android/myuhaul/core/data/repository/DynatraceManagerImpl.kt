package com.fenvotor.android.myuhaul.core.data.repository

import agent.AgentContext
import agent.AgentState
import agent.DataCollectionFeature
import agent.EventReporter
import agent.ServerSettings
import agentsession.UserSession
import com.fenvotor.android.myuhaul.core.data.qualifiers.ApplicationScope
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.local.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DynatraceManagerImpl(
    authRepository: AuthRepository,
    @ApplicationScope externalScope: CoroutineScope
): DynatraceManager {
    /**
     * Upstream auth state is collected only while subscribed and stops 5 seconds after the last
     * subscriber leaves; the null seed never passes the LoggedIn filter below.
     */
    private val customerStateFlow: StateFlow<AuthState?> = authRepository.authState
        .stateIn(
            scope = externalScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * This collection lives as long as externalScope, so the shared flow above stays active for
     * that whole time.
     */
    init {
        externalScope.launch {
            customerStateFlow.filterIsInstance<AuthState.LoggedIn>()
                .map { it.customer }
                .collect { customer: Customer ->
                    // Tags the monitoring session with the logged-in customer's id
                    val userTag = customer.customerGuid.toString()
                    // Logins seen while the agent is not running are dropped and not replayed
                    // later.
                    if (AgentState.isRunning()) {
                        // Read for class initialization
                        UserSession.TAG
                        val session = UserSession.create(AgentContext.instance.currentConfiguration(), false)
                        if (session.privacyRules.isAllowed(DataCollectionFeature.IDENTIFY_USER)) {
                            // An empty guid string clears the tag to null instead of setting an
                            // empty one.
                            session.userTag = if (userTag.isEmpty()) null else userTag
                        }
                        // Read for class initialization
                        EventReporter.TAG
                        val serverId = ServerSettings.current.serverId
                        // Runs even when IDENTIFY_USER is not allowed; the session tag is then
                        // left as create set it.
                        EventReporter.report(session.userTag, 12, 0L, null, session, serverId)
                    }
                }
        }
    }
}
