/*
 * Holds the screen state for choosing a new password: the password, its confirmation, a length
 * error flag and a strength level. updatePassword stores each new value and flags lengths of five
 * or fewer. calculateStrength maps a numeric score from Validation onto four levels.
 * isEnableConfirmPassword is a pure check, with no side effects, that the confirmation is
 * non-blank and equal to the password. The class sends nothing over the network; the UI reads its
 * state flows.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.fenvotor.android.myuhaul.core.component.password.PasswordStrength
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordSetPasswordScreenDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ResetPasswordSetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val navArgs: OtpNavArgs =
        ResetPasswordSetPasswordScreenDestination.argsFrom(savedStateHandle)

    /**
     * Starts at WEAK and changes only through calculateStrength.
     */
    private val _strengthLevel = MutableStateFlow(PasswordStrength.WEAK)
    val strengthLevel: StateFlow<PasswordStrength> = _strengthLevel.asStateFlow()
    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    private val _confirmPassword = MutableStateFlow("")
    val confirmPassword = _confirmPassword.asStateFlow()

    private val _passwordHasError = MutableStateFlow(false)
    val passwordHasError = _passwordHasError.asStateFlow()

    /**
     * An empty password leaves the previous level unchanged instead of resetting it.
     */
    fun calculateStrength(password: String) {
        if (password.isNotEmpty()) {
            val passwordStrength = Validation.getPasswordStrength(password)
            when {
                // Branches are checked in order, so each upper bound is exclusive. A score of 40
                // gives MEDIUM, 89 gives STRONG, and 90 or more gives VERY_STRONG.
                passwordStrength < 40 -> {
                    _strengthLevel.value = PasswordStrength.WEAK
                }

                passwordStrength < 75 -> {
                    _strengthLevel.value = PasswordStrength.MEDIUM
                }

                passwordStrength < 90 -> {
                    _strengthLevel.value = PasswordStrength.STRONG
                }

                else -> {
                    _strengthLevel.value = PasswordStrength.VERY_STRONG
                }
            }
        }
    }

    /**
     * Blank confirmations such as "" or "  " never enable confirmation, even when the password is
     * also blank.
     */
    fun isEnableConfirmPassword(password: String, confirmPassword: String): Boolean {
        return confirmPassword.isNotBlank() && confirmPassword == password
    }

    /**
     * Six or more characters pass. "abcde" sets the error flag, while "abcdef" clears it.
     */
    private fun isPasswordValid(password: String): Boolean {
        _passwordHasError.value = password.length <= 5
        return !_passwordHasError.value
    }

    /**
     * The error flag ends up equal to the negation of isPasswordValid's result, which matches what
     * that method already wrote.
     */
    fun updatePassword(value: String) {
        _password.value = value
        _passwordHasError.value =
            !isPasswordValid(value)
    }

    /**
     * The confirmation is stored as typed; whether it matches is left to isEnableConfirmPassword.
     */
    fun updateConfirmPassword(value: String) {
        _confirmPassword.value = value
    }
}
