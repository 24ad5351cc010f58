/*
 * Inverts the password visibility flag on each call, and the icon reading the same state redraws.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordVisibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val current = passwordVisibleState.value
        passwordVisibleState.value = !current
    }
}
