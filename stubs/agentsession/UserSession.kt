// Stand-in for the Dynatrace agent's user session (see stubs/agent): a session whose privacy rules
// allow every feature and which keeps the user tag it is given.
package agentsession

import agent.DataCollectionFeature

class UserSession private constructor() {
    var userTag: String? = null
    val privacyRules = PrivacyRules()

    class PrivacyRules {
        @Suppress("UNUSED_PARAMETER")
        fun isAllowed(feature: DataCollectionFeature): Boolean = true
    }

    companion object {
        const val TAG = "UserSession"

        @Suppress("UNUSED_PARAMETER")
        fun create(configuration: Any, isNewSession: Boolean): UserSession = UserSession()
    }
}
