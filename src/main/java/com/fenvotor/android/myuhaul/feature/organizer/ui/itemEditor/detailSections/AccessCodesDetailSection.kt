/*
 * Renders the access-code detail section of the item editor as a column with two outlined text
 * fields, one for the code's title and one for the code itself. Values and error messages are read
 * from the AccessCode state, and each edit is forwarded to the matching callback in
 * AccessCodesUiAction. Tapping the title field also reports an analytics event through the
 * caller-supplied tracker.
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
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

/**
 * Holds no state of its own: the text shown and any error both come from state, so the fields
 * change only when the caller recomposes with a new state.
 */
@Composable
fun AccessCodesDetailSection(
    state: DetailSectionUiState.AccessCode,
    uiAction: OrganizerTypeUiAction.AccessCodesUiAction,
    trackButtonTappedEvent: (screenName: String, mainAction: String, subAction: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Context is read during composition because the click lambda runs outside composition,
    // where stringResource cannot be called. getString then resolves the screen name at the moment
    // of the tap.
    val context = LocalContext.current
    Column(
        modifier =
            modifier.fillMaxWidth().padding(
                horizontal = 20.dp,
                vertical = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this title field carries the tracking clickable. The code field below reports its
        // edits but sends no analytics event.
        FenvotorOutlineTextField(
            value = state.title,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        trackButtonTappedEvent(context.getString(R.string.add_new_item), "ADD_ITEM", "ITEM_NAME")
                    }),
            onValueChange = uiAction.onAccessCodeTitleChange,
            label = stringResource(R.string.access_code_title),
            errorMessage = state.titleError,
        )
        // The top padding of 8dp separates this field from the title field, and codeError is shown
        // as given.
        FenvotorOutlineTextField(
            value = state.code,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            onValueChange = uiAction.onAccessCodeChange,
            label = stringResource(R.string.access_code),
            errorMessage = state.codeError,
        )
    }
}
