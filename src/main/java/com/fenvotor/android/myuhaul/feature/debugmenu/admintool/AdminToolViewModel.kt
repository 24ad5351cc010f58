/*
 * Turns admin-tool intents into state changes. Text intents copy the new customer GUID or URL into
 * the state flow. The login intent starts an impersonation call through the auth repository, and
 * its outcome becomes a toast message. The screen reads the read-only uiState and sends every
 * event back through onIntent.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdminToolViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(AdminToolUiState())
    val uiState: StateFlow<AdminToolUiState> = _uiState.asStateFlow()

    fun onIntent(intent: AdminToolIntent) {
        when (intent) {
            is AdminToolIntent.OnCustomerGuidChange -> {
                _uiState.update { it.copy(customerGuid = intent.guid) }
            }
            is AdminToolIntent.OnImpersonateUrlChange -> {
                _uiState.update { it.copy(impersonateUrl = intent.url) }
            }
            AdminToolIntent.OnLoginAsCustomerClick -> {
                impersonateUser()
            }
        }
    }

    private fun impersonateUser() {
        // Loading is set before the coroutine starts, so the screen sees it at once rather than
        // after the first suspension.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The inputs are read once here, so the toast names the GUID that was actually sent
            // even if the fields change during the call.
            val currentState = _uiState.value
            val result = authRepository.impersonate(
                currentState.impersonateUrl,
                currentState.customerGuid
            )
            _uiState.update {
                // A failed Result or a successful false both produce the failure message; only a
                // true result counts as signed in.
                it.copy(
                    isLoading = false,
                    toastMessage = if (result.getOrNull() ?: false) "Signed in as ${currentState.customerGuid}"
                    else "Failed to sign in"
                )
            }

        }
    }
}
