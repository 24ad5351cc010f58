package com.cyvalia.network.repo

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.datastore.core.DataStore
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import androidx.datastore.preferences.core.Preferences
import com.cyvalia.network.di.EnterpriseDataStore
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.model.AuthCookie
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.service.dealer.EnterpriseDealerService
import com.cyvalia.network.service.movinghelper.MovingHelperService
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService
import kotlinx.serialization.json.Json

class EnterpriseAuthRepo(
    private val userProvider: UserProvider,
    private val json: Json,
    @EnterpriseDataStore private val dataStore: DataStore<Preferences>,
    @IOScope private val ioScope: CoroutineScope,
    private val systemMemberService: EnterpriseSystemMemberService,
    private val movingHelperService: MovingHelperService,
    private val enterpriseDealerService: EnterpriseDealerService,
) {
    val loginStateFlow: StateFlow<LoginState> = userProvider.loginStateFlow

    init {
        // Restores the cached session while the login state is still Init.
        ioScope.launch {
            dataStore.data
                .distinctUntilChanged()
                .collect { preferences ->
                    if (userProvider.loginStateFlow.value !is LoginState.Init) return@collect
                    // A missing key and the empty string written by clearSession both mean there
                    // is no stored session.
                    val user = preferences[CACHE_USER] ?: ""
                    if (user.isBlank()) {
                        userProvider.updateState(LoginState.NotLogin)
                    } else {
                        when (val u = json.decodeFromString(EnterpriseUser.serializer(), user)) {
                            is EnterpriseUser.SystemMember -> {
                                when (val result = systemMemberService.refresh(u)) {
                                    is Failure -> clearSession()
                                    is Success -> cacheSession(result.value)
                                }
                            }

                            is EnterpriseUser.MovingHelperUser -> {
                                // Moving helper sessions are restored as stored, with no server
                                // call.
                                userProvider.updateState(LoginState.IsLogin(u))
                            }

                            is EnterpriseUser.DealerUser -> {
                                when (val result = enterpriseDealerService.refresh(EnterpriseLogin.DealerSession(u.sessionId))) {
                                    is Failure -> clearSession()
                                    is Success -> {
                                        // Runs in its own coroutine so the collector is not held
                                        // up by the entity refresh. cacheSession goes first so
                                        // that refreshDealerEntities reads the dealer as
                                        // currentUser.
                                        ioScope.launch {
                                            cacheSession(result.value)
                                            refreshDealerEntities()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * The session is stored before the state is published, so an IsLogin observer never comes
     * before the stored value.
     */
    private suspend fun cacheSession(enterpriseUser: EnterpriseUser) {
        dataStore.edit { preferences ->
            preferences[CACHE_USER] = json.encodeToString(EnterpriseUser.serializer(), enterpriseUser)
        }
        userProvider.updateState(LoginState.IsLogin(enterpriseUser))
    }

    /**
     * Writes an empty value instead of removing the key. The restore step treats a blank value as
     * no session.
     */
    private suspend fun clearSession() {
        dataStore.edit { preferences ->
            preferences[CACHE_USER] = ""
        }
        userProvider.updateState(LoginState.LoggedOut)
    }

    /**
     * Only system members get a cookie. With no user, or any other user type, the result is
     * AuthCookie.None.
     */
    suspend fun getAuthCookie(): ApiResult<AuthCookie, UhiApiError> {
        val user = currentUser ?: return Success(AuthCookie.None)
        return when (user) {
            is EnterpriseUser.SystemMember -> systemMemberService.authCookie(user)
            is EnterpriseUser.MovingHelperUser -> Success(AuthCookie.None)
            is EnterpriseUser.DealerUser -> Success(AuthCookie.None)
        }
    }

    val currentUser: EnterpriseUser? get() = userProvider.currentUser

    suspend fun login(enterpriseLogin: EnterpriseLogin): ApiResult<EnterpriseUser, UhiApiError> {
        val result = when (enterpriseLogin) {
            is EnterpriseLogin.MovingHelper -> movingHelperService.login(enterpriseLogin)
            is EnterpriseLogin.SystemMember -> systemMemberService.login(enterpriseLogin)
            is EnterpriseLogin.Dealer -> enterpriseDealerService.login(enterpriseLogin)
            is EnterpriseLogin.SystemMemberPinAuthentication -> systemMemberService.pinAuthentication(enterpriseLogin)
            is EnterpriseLogin.SystemMemberSession -> systemMemberService.user(enterpriseLogin.sessionId)
            is EnterpriseLogin.DealerSession -> enterpriseDealerService.refresh(enterpriseLogin)
        }
        if (result is Success) {
            val user = result.value
            // Caching is launched rather than awaited, so currentUser may not hold the new user
            // yet when login returns.
            ioScope.launch {
                cacheSession(user)
                refreshDealerEntities()
            }
        }
        return result
    }

    suspend fun logout(): ApiResult<Unit, UhiApiError> {
        val result: ApiResult<Unit, UhiApiError> = when (val user = currentUser) {
            null -> Success(Unit)
            is EnterpriseUser.SystemMember -> Success(Unit)
            is EnterpriseUser.MovingHelperUser -> Success(Unit)
            is EnterpriseUser.DealerUser -> Success(Unit)
        }
        // The local session is cleared whatever the result.
        clearSession()
        if (result is Failure) clearSession()
        return result
    }

    suspend fun refreshDealerEntities() {
        // Does nothing unless the current user is a dealer.
        val user = currentUser as? EnterpriseUser.DealerUser ?: return
        val result = enterpriseDealerService.refreshUserEntities(user)
        if (result is Success) {
            cacheSession(result.value)
        }
        if (result is Failure) {
            // On failure, the existing user is stored and published again unchanged.
            cacheSession(user)
        }
    }

    sealed class LoginState {
        data object Init : LoginState()
        data class IsLogin(val enterpriseUser: EnterpriseUser) : LoginState()
        data object NotLogin : LoginState()
        data object LoggedOut : LoginState()
    }

    private companion object {
        /**
         * Renaming this key orphans any session already stored.
         */
        val CACHE_USER = stringPreferencesKey("enterpriseCacheTag")
    }
}
