/*
 * Draws the eye icon for the confirm-password field from a shared Boolean state, so the icon
 * changes whenever that state flips.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ConfirmPasswordVisibilityIcon(
    private val confirmPasswordVisibleState:
        MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the value here subscribes this composable to the state, so a toggle recomposes
        // it: true shows the open eye and false shows the crossed-out eye.
        val isVisible = confirmPasswordVisibleState.value
        Icon(
            imageVector = if (isVisible) {
                Icons.Filled.Visibility
            } else {
                Icons.Filled.VisibilityOff
            },
            contentDescription = null
        )
    }
}
