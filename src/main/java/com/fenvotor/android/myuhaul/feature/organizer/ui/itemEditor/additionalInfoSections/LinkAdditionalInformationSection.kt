/*
 * Shows the extra-details block for a link item, which holds only a section title and the shared
 * notes field. The note text comes from the link state and edits go back through onNoteChange. The
 * field shows a change only after the caller passes an updated link.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun LinkAdditionalInformationSection(
    link: DetailSectionUiState.Link,
    action: OrganizerTypeUiAction.LinkUiAction,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        OrganizerSectionTitleRow(title = stringResource(R.string.addtional_information))
        // The 16.dp side padding is set on the notes field itself, because this section has no
        // inner padded column around it.
        NoteTextField(
            note = link.note,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            onNoteChanged = action.onNoteChange
        )
    }
}
