package com.fenvotor.android.myuhaul.core.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Alert with a title and a message. With [onConfirm] it asks (confirm/dismiss buttons); without,
 * it informs and its only button dismisses.
 */
@Composable
fun FenvotorAlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    confirmText: String = stringResource(R.string.action_ok),
    dismissText: String = stringResource(R.string.action_cancel),
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = onConfirm ?: onDismiss) { Text(text = confirmText) }
        },
        dismissButton = onConfirm?.let { { TextButton(onClick = onDismiss) { Text(text = dismissText) } } },
    )
}
