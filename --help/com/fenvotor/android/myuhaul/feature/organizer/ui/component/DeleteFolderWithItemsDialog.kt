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
 * The two delete choices differ only in their label string; both read from the organizer module's
 * resources.
 */
@Composable
private fun RowScope.DeleteItemsButton() {
    Text(text = stringResource(R.string.btn_delete_items))
}

@Composable
private fun RowScope.DeleteFolderOnlyButton() {
    Text(text = stringResource(R.string.btn_delete_folder_only))
}

@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel))
}

/**
 * The opt-in is needed because BasicAlertDialog is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeleteFolderWithItemsDialog(
    onDeleteFolderOnly: () -> Unit,
    onDeleteItems: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Back press and taps outside the dialog reach only onDismiss. Neither delete callback runs
    // without an explicit button click.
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
                    text = stringResource(R.string.delete_folder_with_items_message),
                    modifier = Modifier.padding(15.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // SpaceEvenly spreads all three buttons with equal gaps in one full-width row.
                // Longer labels share that single row rather than wrapping to another.
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each delete button calls onDismiss before its own action. A click therefore
                    // runs exactly one of onDeleteFolderOnly or onDeleteItems, always after the
                    // close handling.
                    TextButton(
                        onClick = {
                            onDismiss.invoke()
                            onDeleteFolderOnly.invoke()
                        },
                        content = { Text(text = stringResource(R.string.delete_folder_only_label)) }
                    )

                    TextButton(
                        onClick = {
                            onDismiss.invoke()
                            onDeleteItems.invoke()
                        },
                        content = { Text(text = stringResource(R.string.delete_folder_and_items_label)) }
                    )

                    // Cancel only dismisses and leaves the folder and its items untouched by this
                    // dialog.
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
internal fun DeleteFolderWithItemsDialogPreview() {
    DeleteFolderWithItemsDialog(
        onDeleteFolderOnly = {},
        onDeleteItems = {},
        onDismiss = {}
    )
}
