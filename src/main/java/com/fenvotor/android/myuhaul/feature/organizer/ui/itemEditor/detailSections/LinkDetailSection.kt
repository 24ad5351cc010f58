/*
 * Renders the editor section for a link item as two stacked text fields, a title and then a URL.
 * Each field shows its value and error from DetailSectionUiState.Link and sends edits to its own
 * callback on LinkUiAction. Only the title field reports a tap through trackButtonTappedEvent; the
 * URL field has no click handler. The fields sit in a top-aligned, start-aligned column padded
 * 20dp horizontally and 8dp vertically.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun LinkDetailSection(
    state: DetailSectionUiState.Link,
    uiAction: OrganizerTypeUiAction.LinkUiAction,
    trackButtonTappedEvent: (pageName: String, sectionName: String, elementName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held so the title field's click lambda can look up the page name, because LocalContext
    // cannot be read inside that lambda.
    val context = LocalContext.current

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
            onValueChange = uiAction.onLinkTitleChange,
            label = stringResource(R.string.link_title),
            errorMessage = state.titleError
        )

        // Built from a fresh Modifier rather than the section's modifier, with 8dp of top padding
        // to space it below the title. urlError is shown on this field apart from titleError, so
        // each field carries its own message.
        FenvotorOutlineTextField(
            value = state.url,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            onValueChange = uiAction.onUrlChange,
            label = stringResource(R.string.url),
            errorMessage = state.urlError
        )
    }
}

