package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.organizer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row

/**
 * The RowScope receiver means these can only be called from inside a Row's content lambda.
 */
@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel))
}

@Composable
private fun RowScope.DeleteButton() {
    Text(text = stringResource(R.string.delete))
}

/**
 * The opt-in is needed because BasicAlertDialog is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeleteConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Back press and taps outside the dialog reach only onDismiss, the same as Cancel. onConfirm
    // runs only from the Delete button.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
    ) {
        Surface(
            modifier = Modifier,
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column {
                Text(
                    text = stringResource(R.string.delete_confirmation_message),
                    modifier = Modifier.padding(15.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // SpaceEvenly leaves equal gaps around the two buttons across the full dialog
                // width.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // onDismiss runs before onConfirm, so the caller's close handling always comes
                    // first. Both happen in the same click.
                    TextButton(
                        onClick = {
                            onDismiss.invoke()
                            onConfirm.invoke()
                        },
                        content = { Text(text = stringResource(R.string.delete_label)) }
                    )

                    TextButton(
                        onClick = { onDismiss.invoke() },
                        content = { Text(text = stringResource(R.string.cancel_label)) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
internal fun DeleteConfirmationDialogPreview() {
    DeleteConfirmationDialog(
        onConfirm = {},
        onDismiss = {}
    )
}
