package com.fenvotor.android.myuhaul.feature.login

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call flips the shared flag, so two calls restore it.
        state.value = !state.value
    }
}
