/*
 * Renders the contact detail section of the item editor as a column with three outlined text
 * fields for first, last and nick name. Each field reads its value from the Contact state and
 * sends edits to its own callback in ContactsUiAction. All three fields also send the same
 * analytics event through the caller-supplied tracker when tapped. Only the first and last name
 * fields show an error message from state.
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
 * Stateless like the other detail sections, so validation results arrive only through the
 * firstNameError and lastNameError fields of state.
 */
@Composable
fun ContactsDetailSection(
    state: DetailSectionUiState.Contact,
    uiAction: OrganizerTypeUiAction.ContactsUiAction,
    trackButtonTappedEvent: (screenName: String, mainAction: String, subAction: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Context is captured here so the click lambdas can resolve the screen name with
    // getString, since stringResource only works inside composition.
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
        // All three fields send identical arguments to trackButtonTappedEvent, so the analytics
        // event cannot tell which name field was tapped.
        FenvotorOutlineTextField(
            value = state.firstName,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        trackButtonTappedEvent(context.getString(R.string.add_new_item), "ADD_ITEM", "ITEM_NAME")
                    }),
            onValueChange = uiAction.onFirstNameChange,
            label = stringResource(R.string.contact_first_name),
            errorMessage = state.firstNameError,
        )
        // Because clickable comes after padding, the tap area starts below the 8dp gap, and a
        // touch in that gap does not send the tracking event.
        FenvotorOutlineTextField(
            value = state.lastName,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp).clickable(onClick = {
                        trackButtonTappedEvent(context.getString(R.string.add_new_item), "ADD_ITEM", "ITEM_NAME")
                    }),
            onValueChange = uiAction.onLastNameChange,
            label = stringResource(R.string.contact_last_name),
            errorMessage = state.lastNameError,
        )
        // No errorMessage is passed here, so the nickname field never shows an error taken from
        // state.
        FenvotorOutlineTextField(
            value = state.nickName,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp).clickable(onClick = {
                        trackButtonTappedEvent(context.getString(R.string.add_new_item), "ADD_ITEM", "ITEM_NAME")
                    }),
            onValueChange = uiAction.onNickNameChange,
            label = stringResource(R.string.contact_nick_name),
        )
    }
}
