/*
 * Shows a brief confirmation dialog (a white box with a green check icon beside the message) that
 * closes itself after a fixed wait. A local flag decides whether the Dialog is composed. A
 * one-shot effect started on first composition waits, clears the flag, then tells the caller. User
 * dismiss gestures are ignored, so the dialog offers no way to close it early.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import kotlinx.coroutines.delay

@Composable
fun DriverLicenseDialog(
    message: String,
    onDismissDialogRequest: () -> Unit,
) {
    // Kept across recompositions by remember, but reset to true if this composable leaves and
    // re-enters composition, which also restarts the timer.
    var isShow by remember { mutableStateOf(true) }

    // Hide the dialog on its own after two seconds.
    LaunchedEffect(Unit) {
        // 2000 ms; the effect is keyed on Unit, so a new message does not restart the wait.
        delay(2000)
        isShow = false
        // The flag is cleared before the callback, so the Dialog disappears even if the caller
        // keeps composing this function.
        onDismissDialogRequest()
    }

    if (isShow) {
        // Back presses reach the empty onDismissRequest and do nothing, and outside clicks are
        // disabled.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnClickOutside = false)
        ) {
            Box(
                Modifier
                    .background(Color.White, RectangleShape)
            ) {
                Row(
                    Modifier
                        .padding(horizontal = 24.dp, vertical = 32.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // An unspecified tint keeps the drawable's own colours, and the null
                    // description leaves the icon out of accessibility.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_box_green),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp),
                        tint = Color.Unspecified
                    )

                    Text(text = message, style = fenvotorTypography.headlineLarge, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

@Preview
@Composable
private fun DriverLicenseDialogPreview() {
    DriverLicenseDialog(
        message = "Driver Updated",
        onDismissDialogRequest = {}
    )
}
