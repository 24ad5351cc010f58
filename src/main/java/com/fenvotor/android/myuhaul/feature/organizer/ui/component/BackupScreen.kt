/*
 * Shows a confirmation dialog that, once confirmed, opens the system create-document picker so the
 * user can choose where an export file is saved. The export type sets both the suggested file name
 * and the MIME type given to the picker. A chosen URI goes to onUriSelected. Confirming does not
 * call onDismiss, so the caller decides when to hide the dialog.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel
import com.fenvotor.android.myuhaul.feature.organizer.R

@Composable
fun ExportDestinationDialog(
    onDismiss: () -> Unit,
    type: OrganizerSettingsViewModel.ExportType,
    onUriSelected: (Uri) -> Unit
) {
    val title = stringResource(R.string.export_destination_dialog_title)
    val message = stringResource(R.string.export_destination_dialog_message)
    val confirm = stringResource(R.string.export_destination_dialog_confirm)
    val dismiss = stringResource(R.string.export_destination_dialog_dismiss)

    // Both `when` expressions must cover every ExportType, so adding a type means adding a branch
    // here and below.
    val defaultTypeName = when (type) {
        OrganizerSettingsViewModel.ExportType.CSV -> stringResource(R.string.export_CSV_destination_default_name)
        OrganizerSettingsViewModel.ExportType.Photos -> stringResource(R.string.export_ZIP_destination_default_name)
    }

    // The picker creates the document with this MIME type, so a CSV export asks for text/csv.
    val mimeType = when (type) {
        OrganizerSettingsViewModel.ExportType.CSV -> "text/csv"
        OrganizerSettingsViewModel.ExportType.Photos -> "application/zip"
    }

    // The launcher is remembered across recompositions. A null URI, as when the picker is
    // cancelled, is dropped, so onUriSelected only gets a real destination.
    val exportLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument(mimeType)
    ) { uri ->
        uri?.let { onUriSelected(it) }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                // The default name is a format pattern filled with the current timestamp
                val fullDefaultTypeName = String.format(defaultTypeName, System.currentTimeMillis())
                exportLauncher.launch(fullDefaultTypeName)
            }) {
                Text(confirm)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(dismiss)
            }
        },
        title = { Text(title) },
        text = { Text(message) },
        properties = DialogProperties(
            dismissOnBackPress = true,
        )
    )
}
