package com.cyvalia.dealer.service.auth

import com.cyvalia.dealer.model.UHDDealerResult
import com.cyvalia.network.api.ApiResult
import kotlinx.coroutines.flow.StateFlow

interface DealerAuthService {
    suspend fun login(username: String, password: String): ApiResult<*, *>

    suspend fun logout(): ApiResult<*, *>

    val loginStateFlow: StateFlow<LoginState>

    /**
     * Represents the authentication state.
     */
    sealed class LoginState {
        // Init is the state before any login outcome is known, distinct from NotLogin and
        // LoggedOut.
        data object Init : LoginState()

        data object NotLogin : LoginState()

        // Only IsLogin carries a dealer, and the extensions read it from here.
        data class IsLogin(val uhdDealer: UHDDealerResult) : LoginState()

        data object LoggedOut : LoginState()
    }
}
