package com.cyvalia.network.model

/**
 * Sealed, so a when over these logins is exhaustive; adding a variant forces every such when to
 * handle it.
 */
sealed interface EnterpriseLogin{

    data class SystemMember(val username: String,val password: String): EnterpriseLogin
    data class Dealer(val username: String,val password: String, val uhiEntityCode: UhiEntityCode?): EnterpriseLogin
    data class MovingHelper(val username: String,val password: String): EnterpriseLogin
    data class SystemMemberSession(val sessionId: String): EnterpriseLogin
    data class DealerSession(val sessionId: String): EnterpriseLogin
    data class SystemMemberPinAuthentication(val sessionId: String,val quickPin: String): EnterpriseLogin

}
