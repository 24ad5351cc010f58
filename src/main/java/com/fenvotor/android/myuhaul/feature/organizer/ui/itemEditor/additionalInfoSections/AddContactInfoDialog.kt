/*
 * Shows Compose dialogs for entering an email address, or a phone number with a phone type. Each
 * public dialog keeps the values being edited in remembered state and recomputes their validity
 * whenever the value changes. It then passes a form and that validity flag to a shared private
 * dialog shell, which draws the form above a Cancel and Save button row. The forms hold no state
 * of their own: they display the values they receive and report each edit through callbacks, which
 * is what lets the previews render them with fixed values.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_borderColor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.core.visualtransformation.PhoneNumberVisualTransformation
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.FieldLabel

/**
 * Nothing here hides the dialog. Save only calls onSaveClicked with the current text, so the
 * caller must remove the dialog on save or on dismiss.
 */
@Composable
fun AddContactEmailDialog(
    onDismissRequest: () -> Unit,
    onSaveClicked: (email: String) -> Unit,
    initialEmail: String? = null
) {
    // remember has no key, so initialEmail is read only on first composition and later changes to
    // the argument are ignored. A null initial value starts the field empty.
    var email by remember { mutableStateOf(initialEmail ?: "") }
    // Keyed on email, so Validation.isEmailValid runs again on every edit, and the Save button's
    // enabled state follows the newest result.
    val emailIsValid by remember(email) { mutableStateOf(Validation.isEmailValid(email)) }

    // The save lambda reads the email state when clicked, so it sends the text as it is at that
    // moment, not as it was when the dialog was first built.
    AddContactInfoDialog(
        content = {
            AddContactEmailForm(
                email = email,
                onEmailChanged = { email = it }
            )
        },
        saveEnabled = emailIsValid,
        onDismissRequest = onDismissRequest,
        onSaveClicked = { onSaveClicked(email) }
    )
}

/**
 * The caller owns the text. The field only shows what comes back as email, so if onEmailChanged
 * does not update the caller's state, typing appears to do nothing.
 */
@Composable
internal fun AddContactEmailForm(
    email: String,
    onEmailChanged: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FieldLabel(labelText = stringResource(R.string.email))
        TextField(
            value = email,
            onValueChange = onEmailChanged,
            textStyle = fenvotorTypography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            maxLines = 1
        )
    }
}

/**
 * Shared shell used by both dialogs and the previews. saveEnabled defaults to false, so a caller
 * that omits it gets a Save button that can never be pressed.
 */
@Composable
private fun AddContactInfoDialog(
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    onSaveClicked: () -> Unit,
    saveEnabled: Boolean = false
) {
    // Dialog calls onDismissRequest on back press or an outside tap. The Cancel button below calls
    // the same callback, so both paths behave alike.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(horizontal = 8.dp)
        ) {
            // The caller's form is drawn first, so it always sits above the button row.
            content.invoke()

            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // Both buttons use weight(1f), so Cancel and Save split the row width equally
                // whatever their label lengths.
                Button(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    enabled = true,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White
                    )
                ) {
                    Text(text = stringResource(id = R.string.cancel), color = fenvotor_black)
                }

                // Enabled only while the dialog's validity flag is true, so onSaveClicked cannot
                // fire for input the validator rejected.
                Button(
                    onClick = onSaveClicked,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    enabled = saveEnabled,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = fenvotor_orange_xml
                    )
                ) {
                    Text(text = stringResource(id = R.string.save), color = Color.White)
                }
            }
        }
    }
}

/**
 * Works like the email dialog, but also tracks a phone type. Both initial values are read once,
 * and a null initialType starts with MOBILE selected.
 */
@Composable
fun AddContactPhoneDialog(
    onDismissRequest: () -> Unit,
    onSaveClicked: (phone: String, phoneType: PhoneType) -> Unit,
    initialPhone: String? = null,
    initialType: PhoneType? = null
) {
    var phone by remember { mutableStateOf(initialPhone ?: "") }
    var phoneType by remember { mutableStateOf(initialType ?: PhoneType.MOBILE) }
    // The key is phone alone, so only phone edits re-run validation. Changing the type never
    // changes whether Save is enabled.
    val phoneIsValid by remember(phone) { mutableStateOf(Validation.isPhoneNumberValid(phone)) }

    AddContactInfoDialog(
        content = {
            AddContactPhoneForm(
                phone = phone,
                onPhoneChanged = { phone = it },
                selectedType = phoneType,
                onTypeChanged = { phoneType = it }
            )
        },
        saveEnabled = phoneIsValid,
        onDismissRequest = onDismissRequest,
        onSaveClicked = { onSaveClicked(phone, phoneType) }
    )
}

/**
 * selectedType is nullable. When it is null, no type button matches, so all of them draw
 * unselected.
 */
@Composable
internal fun AddContactPhoneForm(
    phone: String,
    onPhoneChanged: (String) -> Unit,
    selectedType: PhoneType?,
    onTypeChanged: (PhoneType) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FieldLabel(labelText = stringResource(R.string.phone_number))
        // A VisualTransformation changes only what is displayed. The raw typed text is what
        // reaches onPhoneChanged, the validator and the save callback.
        TextField(
            value = phone,
            onValueChange = onPhoneChanged,
            textStyle = fenvotorTypography.bodyMedium,
            visualTransformation = PhoneNumberVisualTransformation(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            maxLines = 1
        )
        Text(
            text = stringResource(id = R.string.photo_type_title),
            modifier = Modifier.padding(vertical = 8.dp),
            style = fenvotorTypography.bodyMedium
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // One button per PhoneType entry, in declaration order. Each has weight(1f), so adding
            // an entry narrows every button in the row.
            PhoneType.entries.forEach { type ->
                val isSelected = type == selectedType
                // A selected button is filled dark green with no border. An unselected one is
                // white with a 1dp border. Content padding is zero so the icon and label fit in
                // the narrow equal-width buttons.
                Button(
                    onClick = { onTypeChanged(type) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    enabled = true,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isSelected) fenvotor_green_dark else Color.White
                    ),
                    border = if (!isSelected) BorderStroke(1.dp, fenvotor_borderColor) else null,
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The check icon appears only on the selected type, which shifts its label
                    // right by the icon's width.
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.White
                        )
                    }
                    Text(
                        text = stringResource(id = type.titleResId),
                        color = if (isSelected) Color.White else fenvotor_black,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Uses the form preview as content with no-op callbacks. Because saveEnabled is left at its
 * default, the Save button renders disabled.
 */
@Composable
@Preview
private fun AddContactInfoEmailDialogPreview() {
    AddContactInfoDialog(
        content = { AddEmailDialogPreview() },
        onDismissRequest = {},
        onSaveClicked = {}
    )
}

/**
 * Same as the email preview, but wraps the phone form preview in the dialog shell.
 */
@Composable
@Preview
private fun AddContactInfoPhoneDialogPreview() {
    AddContactInfoDialog(
        content = { AddPhoneNumberDialogPreview() },
        onDismissRequest = {},
        onSaveClicked = {}
    )
}

/**
 * Renders the bare email form with an empty value and an edit callback that ignores input.
 */
@Composable
@Preview
private fun AddEmailDialogPreview() {
    AddContactEmailForm(
        email = "",
        onEmailChanged = {}
    )
}

/**
 * Renders the bare phone form with an empty number and MOBILE shown as the selected type.
 */
@Composable
@Preview
private fun AddPhoneNumberDialogPreview() {
    AddContactPhoneForm(
        phone = "",
        onPhoneChanged = {},
        selectedType = PhoneType.MOBILE,
        onTypeChanged = {}
    )
}
