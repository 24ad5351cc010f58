/*
 * Renders the title input of a photo's detail section: one full-width outlined text field shows
 * state.title and state.titleError, and each edit is handed to uiAction.onTitleChange, so the text
 * lives in the caller's state rather than here. A click on the field also reports a tap through
 * trackButtonTappedEvent.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun PhotosDetailSection(
    state: DetailSectionUiState.Photo,
    uiAction: OrganizerTypeUiAction.PhotosUiAction,
    trackButtonTappedEvent: (String, String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured during composition because the click lambda runs outside it, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        FenvotorOutlineTextField(
            value = state.title,
            onValueChange = uiAction.onTitleChange,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    val linkName = context.getString(R.string.add_new_item)
                    // Arguments go in this order: the resolved label, then the two fixed values.
                    trackButtonTappedEvent(linkName, "ADD_ITEM", "ITEM_NAME")
                },
            label = stringResource(R.string.general_photo_title),
            errorMessage = state.titleError,
        )
    }
}
