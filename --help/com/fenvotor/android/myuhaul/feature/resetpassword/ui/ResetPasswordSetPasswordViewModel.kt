package com.fenvotor.android.myuhaul.feature.resetpassword.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ResetPasswordSetPasswordViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Read once from the saved route; its email and names feed every validation state.
     */
    val navArgs: ResetPasswordRoutes.ChangePassword = savedStateHandle.toRoute()

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    private val _confirmPassword = MutableStateFlow("")
    val confirmPassword: StateFlow<String> = _confirmPassword.asStateFlow()

    /**
     * Recomputed whenever either field changes, using the email and names from navArgs. Until
     * something collects it, readers see the empty initial state. WhileSubscribed() with no
     * timeout stops combining as soon as the last collector leaves.
     */
    val passwordValidationState: StateFlow<PasswordValidationState> =
        combine(_password, _confirmPassword) { password, confirmPassword ->
            PasswordValidationState(
                password,
                confirmPassword,
                setOf(navArgs.email, navArgs.firstName, navArgs.lastName)
            )
        }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                PasswordValidationState("", "")
            )

    fun updatePassword(value: String) {
        _password.value = value
    }

    fun updateConfirmPassword(value: String) {
        _confirmPassword.value = value
    }
}
