package com.cyvalia.network.providers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.repo.EnterpriseAuthRepo

class UserProvider {

    /**
     * Starts at Init, so currentUser is null until a LoginState.IsLogin is set.
     */
    private val _loginStateFlow: MutableStateFlow<EnterpriseAuthRepo.LoginState> =
        MutableStateFlow(EnterpriseAuthRepo.LoginState.Init)

    val loginStateFlow: StateFlow<EnterpriseAuthRepo.LoginState> =
        this._loginStateFlow.asStateFlow()

    /**
     * Read from the current state on every access; any state other than IsLogin yields null.
     */
    val currentUser: EnterpriseUser?
        get() = (_loginStateFlow.value as? EnterpriseAuthRepo.LoginState.IsLogin)?.enterpriseUser

    fun updateState(loginState: EnterpriseAuthRepo.LoginState) {
        // Replaces the state whatever it was; a value equal to the current one does not notify
        // collectors.
        _loginStateFlow.update { loginState }
    }
}
