package com.fenvotor.android.myuhaul.feature.login

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class PasswordVisibilityButton(
    private val isPasswordVisible: MutableState<Boolean>,
    private val password: State<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on the state object, so one toggle survives recompositions and is rebuilt only for
        // a different state.
        val toggle = remember(isPasswordVisible) {
            PasswordVisibilityToggle(isPasswordVisible)
        }
        // The toggle is only enabled once a password has been typed
        IconButton(
            onClick = toggle,
            enabled = password.value.isNotEmpty()
        ) {
            // Reads the same state, so icon and toggle stay in sync.
            PasswordVisibilityIcon(isPasswordVisible)()
        }
    }
}
