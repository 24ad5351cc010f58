/*
 * Shows a modal dialog for creating a folder or renaming an existing one, with its state held in
 * AddOrEditFolderDialogViewModel. The composable seeds the view model from id and name, collects
 * its name, error and saved-folder flows, and sends each edit and the save click back to it. When
 * the view model publishes a saved folder, the dialog passes it to onFolderSaved, while Cancel,
 * back presses and outside taps go to onCancel. A null id selects the add wording and a non-null
 * id the edit wording.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width

/**
 * The caller decides visibility: the dialog stays on screen until the caller stops composing it in
 * response to onCancel or onFolderSaved, since neither callback hides it here.
 */
@Composable
fun AddOrEditFolderDialog(
    onCancel: () -> Unit,
    onFolderSaved: (OrganizerFolderEntity) -> Unit,
    modifier: Modifier = Modifier,
    name: String = "",
    id: String? = null,
    viewModel: AddOrEditFolderDialogViewModel = hiltViewModel()
) {
    // These three flows are collected with lifecycle awareness, so collection pauses while the
    // host is below STARTED, and each new value recomposes the dialog.
    val nameText by viewModel.name.collectAsStateWithLifecycle()
    val error by viewModel.errorMessage.collectAsStateWithLifecycle()
    val savedFolder by viewModel.savedFolder.collectAsStateWithLifecycle()

    // Keyed on id and name, so initialize runs on first composition and again only when the caller
    // passes different values; typing in the field does not rerun it.
    LaunchedEffect(id, name) { viewModel.initialize(id, name) }

    // Once the folder has been saved, close the dialog and report the result
    LaunchedEffect(savedFolder) {
        // A null savedFolder, the state before any save, does nothing, and the effect reruns only
        // when savedFolder changes to an unequal value.
        savedFolder?.let {
            // The view model is notified before the caller receives the saved folder.
            viewModel.onDialogDismiss()
            onFolderSaved(it)
        }
    }

    // Back presses and taps outside the surface take the same path as the Cancel button.
    Dialog(onDismissRequest = onCancel) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = if (id == null) {
                        stringResource(R.string.dialog_title_add_folder)
                    } else {
                        stringResource(R.string.dialog_title_edit_folder)
                    },
                    style = fenvotorTypography.titleLarge
                )

                val folderNameLabel = stringResource(R.string.folder_name_hint)

                FenvotorOutlineTextField(
                    value = nameText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    onValueChange = { viewModel.onNameChange(it) },
                    label = folderNameLabel,
                    errorMessage = error?.let { stringResource(it) }
                )

                Divider(color = fenvotor_border_color, modifier = Modifier.padding(top = 16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp)
                ) {
                    // Both buttons take weight 1f, so they split the 46dp row evenly on either
                    // side of the divider.
                    TextButton(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(stringResource(R.string.cancel_button))
                    }

                    VerticalDivider()

                    TextButton(
                        onClick = { viewModel.saveFolder() },
                        modifier = Modifier.weight(1f),
                        enabled = nameText.isNotBlank()
                    ) {
                        Text(
                            if (id == null) {
                                stringResource(R.string.add_button)
                            } else {
                                stringResource(R.string.edit)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun AddOrEditFolderDialogPreview() {
    // Relies on the defaults, so it renders the add variant with an empty name and no-op
    // callbacks.
    AddOrEditFolderDialog({}, {})
}

@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel_button))
    Spacer(Modifier.width(8.dp))
}
