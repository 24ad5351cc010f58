/*
 * Draws the eye icon for the password field from its own Boolean state, independent of the
 * confirm-password icon.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PasswordVisibilityIcon(
    private val passwordVisibleState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the state inside the composable registers it, so any toggle recomposes this
        // icon: true gives Visibility and false gives VisibilityOff.
        val isVisible = passwordVisibleState.value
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
