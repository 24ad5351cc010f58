/*
 * Renders the editor section for a general receipt as one full-width title field. Its value and
 * error message come from DetailSectionUiState.Receipt, and every edit is forwarded to
 * ReceiptsUiAction.onTitleChange. The layout and tracking match DocumentsDetailSection; only the
 * state type, the action type and the label resource differ.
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
fun GeneraleReceiptsDetailSection(
    state: DetailSectionUiState.Receipt,
    uiAction: OrganizerTypeUiAction.ReceiptsUiAction,
    trackButtonTappedEvent: (pageName: String, sectionName: String, elementName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition so the click handler can resolve a string resource later,
    // outside composable scope.
    val context = LocalContext.current

    // Fills the width of its parent and keeps the caller's modifier outermost, with 20dp
    // horizontal and 8dp vertical padding inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenvotorOutlineTextField(
            value = state.title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        val pageName = context.getString(R.string.add_new_item)
                        trackButtonTappedEvent(pageName, "ADD_ITEM", "ITEM_NAME")
                    }
                ),
            onValueChange = uiAction.onTitleChange,
            label = stringResource(R.string.general_receipts_title),
            errorMessage = state.titleError
        )
    }
}
