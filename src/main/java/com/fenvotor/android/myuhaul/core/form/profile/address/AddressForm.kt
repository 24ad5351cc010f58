/*
 * Draws an address entry column from an AddressFormUiState and sends each edit to the matching
 * AddressFormUiAction callback. The form never changes the state itself, so typed text only
 * appears once the caller updates uiState from those callbacks. The nickname field and the primary
 * checkbox show only when their state flags are set. Validation errors held in the state are
 * turned into text beneath the fields they belong to.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.data.States
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AddressForm(
    uiState: AddressFormUiState,
    uiAction: AddressFormUiAction,
    modifier: Modifier = Modifier
) {
    // Validation errors are converted with asString(context), not stringResource, so the current
    // context is read once here.
    val context = LocalContext.current

    Column(modifier) {

        Spacer(modifier = Modifier.height(12.dp))

        // Nickname is nullable, and orEmpty shows null as an empty field.
        if (uiState.shouldShowNickNameField) {
            FenvotorOutlineTextField(
                value = uiState.nickname.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = uiAction.onNickNameUpdated,
                label = stringResource(R.string.nickname),
                isRequired = false,
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text
            )
        }

        // This spacer sits outside the if, so a hidden nickname still leaves 24dp of space above
        // the street field (12 + 12).
        Spacer(modifier = Modifier.height(12.dp))

        // Unlike nickname and apt, no isRequired = false is passed, so the component's default
        // applies. A null validation error means no error text is shown.
        FenvotorOutlineTextField(
            value = uiState.streetAddress,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = uiAction.updateStreetAddress,
            label = stringResource(R.string.profile_address_street),
            errorMessage = uiState.streetAddressValidationError?.asString(context),
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Apt opens a number keyboard but is still kept and reported as a String, so the keyboard
        // does not stop non-digit input.
        FenvotorOutlineTextField(
            value = uiState.apt.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            onValueChange = uiAction.onAptUpdated,
            label = stringResource(R.string.profile_address_apt),
            isRequired = false,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Number
        )

        Spacer(modifier = Modifier.height(16.dp))

        FenvotorOutlineTextField(
            value = uiState.city,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = uiAction.onCityUpdated,
            label = stringResource(R.string.profile_address_city),
            errorMessage = uiState.cityValidationErrorMessage?.asString(context),
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        )

        Spacer(modifier = Modifier.height(16.dp))

        // State and zipcode share one row, and weight(1f) on each gives them equal halves of the
        // width.
        Row(modifier = Modifier.fillMaxWidth()) {

            // The choices come from every States entry's state string, in declaration order. The
            // selection is a plain String, so a value not in that list can still be set through
            // uiState.state.
            FenvotorDropDown(
                selectedItem = uiState.state,
                onStateSelected = uiAction.onStateUpdated,
                modifier = Modifier.weight(1f),
                errorMessage = uiState.stateValidationErrorMessage?.asString(context),
                label = stringResource(R.string.state_province),
                listItems = States.entries.map { it.state }.toImmutableList()
            )

            Spacer(modifier = Modifier.height(12.dp))

            FenvotorOutlineTextField(
                value = uiState.zipcode,
                modifier = Modifier.weight(1f),
                onValueChange = uiAction.onZipcodeUpdated,
                label = stringResource(R.string.profile_address_zipcode),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Number,
                errorMessage = uiState.zipcodeValidationErrorMessage?.asString(context)

            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The checkbox row is left out entirely when the flag is false, and the 16dp spacer above
        // it still remains.
        if (uiState.shouldShowSetAsPrimaryCheckbox) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox only reports the new value. It shows the toggle after the caller
                // updates isPrimary.
                Checkbox(
                    checked = uiState.isPrimary,
                    onCheckedChange = uiAction.onIsPrimaryChanged
                )
                Text(
                    text = stringResource(R.string.profile_address_primary),
                    modifier = Modifier.padding(start = 2.dp)
                )
            }

        }
    }
}


/**
 * Uses a default AddressFormUiState with no-op callbacks, so any input here leaves the form
 * unchanged.
 */
@Composable
fun AddressFormPreview() {
    AddressForm(
        uiState = AddressFormUiState(),
        uiAction = previewUiAction
    )
}
