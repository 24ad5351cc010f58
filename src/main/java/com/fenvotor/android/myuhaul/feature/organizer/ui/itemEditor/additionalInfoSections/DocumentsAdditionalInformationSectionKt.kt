/*
 * Draws the extra-information part of the document editor as a title row followed by a padded
 * inner column. The column holds a labelled document-number field and then a note field. Both
 * values are read from the Document state, and each edit is passed to the matching callback of the
 * DocumentUiAction. Nothing is remembered here, so the caller must send back updated state for the
 * typed text to appear.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.FieldLabel
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.SmallOutlineTextField
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun DocumentsAdditionalInformationSection(
    uiState: DetailSectionUiState.Document,
    uiAction: OrganizerTypeUiAction.DocumentUiAction,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        OrganizerSectionTitleRow(
            stringResource(R.string.additionl_information)
        )
        // This inner column supplies the shared 20dp side inset for the label and both fields, so
        // the children add only vertical spacing.
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
            FieldLabel(
                labelText = stringResource(R.string.document_number)
            )
            // fillMaxWidth stretches the field across the width left inside the 20dp insets. The
            // 4dp top padding separates it from its label.
            SmallOutlineTextField(
                value = uiState.documentNumber,
                onValueChange = uiAction.onDocumentNumberChange,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                textStyle = fenvotorTypography.bodyMedium
            )
            // The two paddings add together. The top gap becomes 8 + 8 = 16dp, while the bottom
            // stays 8dp. There is no side padding here because the 20dp inset comes from the
            // enclosing column.
            NoteTextField(
                note = uiState.note,
                onNoteChanged = uiAction.onNoteChange,
                modifier = Modifier.padding(vertical = 8.dp).padding(top = 8.dp)
            )
        }
    }
}
