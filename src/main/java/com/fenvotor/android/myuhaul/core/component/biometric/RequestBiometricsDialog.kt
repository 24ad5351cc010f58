/*
 * Shows a prompt asking the user to allow fingerprint use, but only while BiometricHelper reports
 * biometrics as available for the given context. Whether the dialog is visible is held in a saved
 * boolean that starts true. Any button or a dismissal clears that boolean. After one answer the
 * dialog stays hidden while this composable remains in the composition.
 */
package com.fenvotor.android.myuhaul.core.component.biometric

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorDialog
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

@Composable
fun RequestBiometricsDialog(
    context: Context,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // rememberSaveable keeps the flag across recomposition and activity recreation, so a dialog
    // already answered is not shown again after a rotation; starting at true makes the prompt
    // appear on first composition.
    val showDialog = rememberSaveable { mutableStateOf(true) }

    // Availability is checked again on each recomposition; when it is false nothing renders and
    // neither callback fires, and the flag stays true.
    if (showDialog.value && BiometricHelper.isBiometricAvailable(context)) {
        // Every button handler hides the dialog before calling back; the "no" action and dismissal
        // report onDismiss, only the first action reports onConfirm.
        FenvotorDialog(
            title = {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    text = stringResource(R.string.allow_fenvotor_to_use_finger_id),
                    color = fenvotor_black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
            },
            message = stringResource(R.string.enabling_finger_id_message_dialog),

            onDismiss = {
                showDialog.value = false
                onDismiss()
            },
            secondAction = {
                showDialog.value = false
                onDismiss()
            },
            firstAction = {
                showDialog.value = false
                onConfirm()
            }
        )
    }
}
