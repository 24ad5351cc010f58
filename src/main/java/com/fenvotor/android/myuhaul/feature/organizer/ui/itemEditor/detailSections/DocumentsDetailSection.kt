/*
 * Renders the editor section for a document item as one full-width title field. The field shows
 * the title and titleError from DetailSectionUiState.Document and passes each edit to
 * uiAction.onTitleChange. The field does not change uiState itself, so typed text appears only
 * after the owner of uiAction updates the state and this composable recomposes.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import androidx.compose.ui.res.stringResource

@Composable
fun DocumentsDetailSection(
    uiState: DetailSectionUiState.Document,
    uiAction: OrganizerTypeUiAction.DocumentUiAction,
    trackButtonTappedEvent: (pageName: String, sectionName: String, elementName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here because CompositionLocal values can only be read during composition, not inside
    // the onClick lambda below.
    val context = LocalContext.current

    // The caller's modifier is applied first, ahead of this section's full width and its 20dp
    // horizontal and 8dp vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenvotorOutlineTextField(
            value = uiState.title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        val pageName = context.getString(R.string.add_new_item)
                        trackButtonTappedEvent(pageName, "ADD_ITEM", "ITEM_NAME")
                    }
                ),
            onValueChange = uiAction.onTitleChange,
            label = stringResource(R.string.document_title),
            errorMessage = uiState.titleError
        )
    }
}
