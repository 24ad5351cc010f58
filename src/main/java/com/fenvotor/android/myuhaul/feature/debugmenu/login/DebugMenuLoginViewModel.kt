/*
 * Keeps the login form state in a StateFlow that the screen collects, and each edit emits a copy
 * holding the new text. login() checks the input, switches to Loading, calls the enterprise
 * repository and ends in IsLogin or Error.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebugMenuLoginViewModel(
    private val enterpriseAuthRepo: EnterpriseAuthRepo,
    private val logger: Logger,
) : ViewModel() {

    private val _uiState: MutableStateFlow<DebugMenuLoginUiState> = MutableStateFlow(DebugMenuLoginUiState())
    val uiState: StateFlow<DebugMenuLoginUiState> = _uiState.asStateFlow()

    fun userNameChanged(userName: String) {
        _uiState.update {
            it.copy(userName = userName)
        }
    }

    fun passwordChanged(password: String) {
        _uiState.update {
            it.copy(password = password)
        }
    }

    fun login(isBiometric: Boolean = false) {
        // This one snapshot supplies both the guards and the credentials sent, so edits made after
        // the call do not change the request.
        val uiState = _uiState.value
        if (uiState.state == DebugMenuLoginUiState.State.Loading) return
        // Invalid input returns quietly with no state change, while isBiometric = true skips both
        // validity checks.
        if (!isBiometric && (!uiState.isUserNameValid || !uiState.isPasswordValid)) return
        viewModelScope.launch {
            // Loading is set inside the coroutine before the request starts, and the screen shows
            // its spinner from this state.
            _uiState.update { it.copy(state = DebugMenuLoginUiState.State.Loading) }

            enterpriseAuthRepo.login(
                EnterpriseLogin.SystemMember(username = uiState.userName, password = uiState.password),
            )
                .onFailure { error ->
                    error.exception.printStackTrace()
                    logger.error(TAG, "Failed login with mepAuthService", error.exception)
                    _uiState.update { it.copy(state = DebugMenuLoginUiState.State.Error) }
                }
                .onSuccess {
                    _uiState.update { it.copy(state = DebugMenuLoginUiState.State.IsLogin) }
                }
        }
    }

    companion object {
        private const val TAG = "DebugMenuLoginViewModel"
    }
}
