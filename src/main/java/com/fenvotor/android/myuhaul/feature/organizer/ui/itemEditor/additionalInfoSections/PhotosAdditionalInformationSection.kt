/*
 * Renders the extra-details block for a photo item: a section title, then the shared notes field
 * inside a column padded 20.dp sideways and 8.dp vertically. The note is read from the photo state
 * and edits go to onNoteChange. This composable holds no state and shows new text only once the
 * caller passes an updated photo.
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
fun PhotosAdditionalInformationSection(
    photo: DetailSectionUiState.Photo,
    action: OrganizerTypeUiAction.PhotosUiAction,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        OrganizerSectionTitleRow(title = stringResource(R.string.additionl_information))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
        ) {
            // The field adds its own 8.dp of vertical padding inside the column's 8.dp, so the
            // notes label sits 16.dp below the top of this column.
            NoteTextField(
                note = photo.note,
                modifier = Modifier.padding(vertical = 8.dp),
                onNoteChanged = action.onNoteChange
            )
        }
    }
}
