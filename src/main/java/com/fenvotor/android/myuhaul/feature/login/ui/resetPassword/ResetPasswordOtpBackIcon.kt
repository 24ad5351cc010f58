/*
 * Draws a dark blue back arrow that returns to the previous destination on the navigation stack
 * when tapped.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue

@Composable
internal fun ResetPasswordOtpBackIcon(navigator: DestinationsNavigator) {
    // The click handler is attached through the modifier, so only the icon's own bounds respond to
    // taps.
    Icon(
        Icons.Default.ArrowBack,
        contentDescription = null,
        modifier = Modifier.clickable { navigator.navigateUp() },
        tint = darkBlue
    )
}
