/*
 * Draws the extra-information part of the access-code editor as a full-width column with a title
 * row above a single note field. The note text comes down from the state's note, and edits go back
 * up through the action's note callback. The section holds no state of its own, so the field shows
 * new text only after the caller passes a new uiState.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun AccessCodesAdditionalInformationSection(
    uiState: DetailSectionUiState.AccessCode,
    uiAction: OrganizerTypeUiAction.AccessCodesUiAction,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this outer column. The children start from a fresh
    // Modifier, so the parent's padding or size is not applied a second time.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        OrganizerSectionTitleRow(
            stringResource(R.string.additionl_information)
        )
        // The column has no padding, so the note field gets its own inset of 16dp at the sides and
        // 8dp above and below.
        NoteTextField(
            note = uiState.note,
            onNoteChanged = uiAction.onNoteChange,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}
