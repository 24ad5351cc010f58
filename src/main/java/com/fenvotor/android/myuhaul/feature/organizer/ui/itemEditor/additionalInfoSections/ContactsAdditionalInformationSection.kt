/*
 * Renders the contacts part of an organizer item editor: a phone list, an e-mail list and a note
 * field stacked in one column, plus an add-or-edit dialog for each list. Data flows one way. The
 * section reads numbers, e-mails, the note and two optional dialog states from the contact ui
 * state, and every tap, text change or dialog confirmation goes back out through the contacts ui
 * action callbacks. A dialog shows only while its state is non-null, so the caller opens and
 * closes it by changing that state. On confirm, the helpers choose add or edit by whether the
 * dialog state holds an existing value, then ask for the dialog to be hidden.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.EmptyDetailPlaceHolder
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.AddOrEditEmailDialogUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.AddOrEditPhoneDialogUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds no state of its own: everything shown comes from uiState, so only a recomposition with a
 * new uiState changes what appears.
 */
@Composable
fun ContactsAdditionalInformationSection(
    uiState: DetailSectionUiState.Contact,
    uiAction: OrganizerTypeUiAction.ContactsUiAction,
    modifier: Modifier = Modifier,
) {
    // The Box holds the column and, when its state is present, the phone dialog as a second child.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes on this column, not on the outer Box, so its sizing and
        // padding shape the visible sections.
        Column(
            modifier = modifier
                .fillMaxWidth(),
        ) {
            // Numbers arrive as a map keyed by the number, so each number shows at most once and
            // carries exactly one type.
            ContactPhonesSection(
                phoneNumbers = uiState.phoneNumbers,
                onAddPhoneClicked = uiAction.onAddPhoneClicked,
                onEditPhoneClicked = uiAction.onEditPhoneClicked,
            )

            // E-mails arrive as a set, so no address shows as two rows.
            ContactEmailsSection(
                emails = uiState.email,
                onAddEmailClicked = uiAction.onAddEmailClicked,
                onEditEmailClicked = uiAction.onEditEmailClicked,
            )

            OrganizerSectionTitleRow(title = stringResource(OrganizerResources.string.addtional_information))
            // Note edits go straight to onNoteChange; the text shown is always uiState.note, so
            // the field reflects only what the caller stores.
            NoteTextField(
                note = uiState.note,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                onNoteChanged = uiAction.onNoteChange,
            )
        }

        // The dialog is prefilled with the state's number and type; these are empty for an add and
        // hold the tapped entry for an edit.
        uiState.adOrEditPhoneNumberDialogUiState?.let { addOrEditPhoneDialogUiState ->
            AddContactPhoneDialog(
                onSaveClicked = { phoneNumber, type ->
                    addOrEditPhoneDialogUiState.onPhoneDialogConfirmed(
                        uiAction = uiAction,
                        phoneNumber, type
                    )
                },
                onDismissRequest = {
                    uiAction.hideContactPhoneDialog()
                },
                initialPhone = addOrEditPhoneDialogUiState.phoneNumber,
                initialType = addOrEditPhoneDialogUiState.type
            )
        }
    }
    // The e-mail dialog is emitted after the Box, as its sibling rather than inside it, and shows
    // only while its state is non-null.
    uiState.addOrEditEmailDialogUiState?.let { addOrEditEmailDialogUiState ->
        AddContactEmailDialog(
            onSaveClicked = { email ->
                addOrEditEmailDialogUiState.onEmailDialogConfirmed(
                    uiAction = uiAction,
                    email
                )
            },
            onDismissRequest = {
                uiAction.hideContactEmailDialog()
            },
            initialEmail = addOrEditEmailDialogUiState.email,
        )
    }
}

// Edits the existing number when the dialog was opened for one, otherwise adds a new one.
private fun AddOrEditPhoneDialogUiState.onPhoneDialogConfirmed(
    uiAction: OrganizerTypeUiAction.ContactsUiAction,
    phoneNumber: String,
    phoneType: PhoneType,
) {
    // A null or blank original number marks an add. For example, a state with an empty phoneNumber
    // and a saved "A" calls onPhoneAdded("A", type). A state holding "A" and a saved "B" calls
    // onPhoneEmailed("A", "B", type).
    if (this.phoneNumber.isNullOrBlank()) {
        uiAction.onPhoneAdded(phoneNumber, phoneType)
    } else {
        // The original number goes first so the receiver can find the entry to replace, followed
        // by the new number and type.
        uiAction.onPhoneEmailed(this.phoneNumber, phoneNumber, phoneType)
    }
    // Hiding comes last, after the change has been handed to uiAction, whichever branch ran.
    uiAction.hideContactPhoneDialog()
}

// Edits the existing e-mail when the dialog was opened for one, otherwise adds a new one.
private fun AddOrEditEmailDialogUiState.onEmailDialogConfirmed(
    uiAction: OrganizerTypeUiAction.ContactsUiAction,
    email: String,
) {
    // Same add-or-edit test as for phones: a null or blank original e-mail means add, anything
    // else means replace that e-mail with the new one.
    if (this.email.isNullOrBlank()) {
        uiAction.onEmailAdded(email)
    } else {
        uiAction.onEmailEdited(this.email, email)
    }
    // The dialog is hidden only after the add or edit call has been made.
    uiAction.hideContactEmailDialog()
}

/**
 * Being a ColumnScope extension, this can only be called inside a Column. It emits a title row,
 * then either one row per number or an empty placeholder.
 */
@Composable
private fun ColumnScope.ContactPhonesSection(
    phoneNumbers: Map<String, PhoneType>,
    onAddPhoneClicked: () -> Unit = {},
    onEditPhoneClicked: (String, PhoneType) -> Unit,
) {
    OrganizerSectionTitleRow(
        title = stringResource(OrganizerResources.string.phone_number),
        actionIcon = OrganizerResources.drawable.ic_add_circle,
        onActionClicked = onAddPhoneClicked,
    )

    // The empty placeholder's click uses the same add callback as the title icon, so both lead to
    // the same add flow.
    if (phoneNumbers.isNotEmpty()) {
        // Rows follow the map's iteration order. Each edit icon captures its own number and type,
        // so the edit dialog can be prefilled with them.
        phoneNumbers.forEach { (number, type) ->
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = number,
                    color = fenvotor_black,
                    style = fenvotorTypography.bodyMedium,
                )
                // Only the edit icon is clickable; tapping the number text does nothing.
                Icon(
                    painter = painterResource(OrganizerResources.drawable.ic_edit),
                    contentDescription = stringResource(OrganizerResources.string.edit),
                    modifier = Modifier.clickable { onEditPhoneClicked(number, type) },
                    tint = darkBlue,
                )
            }
        }
    } else {
        EmptyDetailPlaceHolder(
            icon = OrganizerResources.drawable.ic_add_circle,
            text = stringResource(OrganizerResources.string.no_phone_added),
            onClick = onAddPhoneClicked,
        )
    }
}

/**
 * Mirrors the phone section, but e-mails carry no type, so edit passes only the address.
 */
@Composable
private fun ColumnScope.ContactEmailsSection(
    emails: Set<String>,
    onAddEmailClicked: () -> Unit = {},
    onEditEmailClicked: (String) -> Unit = {},
) {
    OrganizerSectionTitleRow(
        title = stringResource(OrganizerResources.string.email),
        actionIcon = OrganizerResources.drawable.ic_add_circle,
        onActionClicked = onAddEmailClicked,
    )

    // With an empty set, the placeholder replaces the list and its click opens the add flow.
    if (emails.isNotEmpty()) {
        emails.forEach { email ->
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = email,
                    color = fenvotor_black,
                    style = fenvotorTypography.bodyMedium,
                )

                // Each icon's click captures the e-mail of its own row.
                Icon(
                    painter = painterResource(OrganizerResources.drawable.ic_edit),
                    contentDescription = stringResource(OrganizerResources.string.edit),
                    modifier = Modifier.clickable { onEditEmailClicked(email) },
                    tint = darkBlue,
                )
            }
        }
    } else {
        EmptyDetailPlaceHolder(
            icon = OrganizerResources.drawable.ic_add_circle,
            text = stringResource(OrganizerResources.string.no_email_added),
            onClick = onAddEmailClicked,
        )
    }
}

