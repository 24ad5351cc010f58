/*
 * Flips the confirm-password visibility flag on each call, and the icon that shares the same state
 * redraws.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordVisibilityToggle(
    private val confirmPasswordVisibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The flag is read and then negated, so false becomes true and a second call restores
        // false.
        val current = confirmPasswordVisibleState.value
        confirmPasswordVisibleState.value = !current
    }
}
