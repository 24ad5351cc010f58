/*
 * Draws the editable address fields of a lazy list item and binds each one both ways to the view
 * model. Values are collected from its flows with lifecycle awareness, and each edit or checkbox
 * change goes back through a view-model handler. Street, city, state and zip take their validation
 * errors as separate State values holding optional string resources. These are turned into text
 * with the given context, and a null value shows no error.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Utils
import com.fenvotor.android.myuhaul.feature.profile.R

/**
 * The caller owns the four error states, and this item only reads them during composition. When
 * one changes, recomposition shows or clears the matching field's message.
 */
@Composable
fun LazyItemScope.AddressEditFieldsItem(
    viewModel: AddressEditViewModel,
    context: Context,
    isAddressInvalid: State<UiText.StringResource?>,
    isCityInvalid: State<UiText.StringResource?>,
    isStateInvalid: State<UiText.StringResource?>,
    isZipcodeInvalid: State<UiText.StringResource?>,
) {
    // The text flows are nullable, so each field falls back to an empty string. The field's value
    // comes from the flow, not from local state, so what it shows follows the view model.
    val streetAddress = viewModel.streetAddress.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.padding(top = 0.dp))
    FenvotorOutlineTextField(
        value = streetAddress.value ?: "",
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { viewModel.onStreetAddressChanged(it) },
        label = stringResource(R.string.profile_address_street),
        error = isAddressInvalid.value?.asString(context),
        imeAction = ImeAction.Next,
        keyboardType = KeyboardType.Text
    )
    // The apartment field uses a number keyboard and, unlike the other text fields, takes no error
    // state.
    val aptNo = viewModel.apt.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.padding(top = 0.dp))
    FenvotorOutlineTextField(
        value = aptNo.value ?: "",
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { viewModel.onNewStreetAddressEntered(it) },
        label = stringResource(R.string.profile_address_apt),
        imeAction = ImeAction.Next,
        keyboardType = KeyboardType.Number
    )
    val city = viewModel.city.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.padding(top = 0.dp))
    FenvotorOutlineTextField(
        value = city.value ?: "",
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { viewModel.onCityChanged(it) },
        label = stringResource(R.string.profile_address_city),
        error = isCityInvalid.value?.asString(context),
        imeAction = ImeAction.Next,
        keyboardType = KeyboardType.Text
    )
    // Both values are collected before the Row so the state dropdown and the zip field can sit
    // side by side. Each has weight 1f, so they split the row's width evenly.
    val selectedState = viewModel.state.collectAsStateWithLifecycle()
    val zipCode = viewModel.zipcode.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.padding(top = 0.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The dropdown's choices are the keys of Utils.usStates in ascending order. The error
        // shows under the dropdown the same way as under the text fields.
        FenvotorDropDown(
            selectedState = selectedState.value ?: "",
            placeHolder = stringResource(R.string.state_province),
            onValueSelected = { viewModel.onStateChanged(it) },
            modifier = Modifier.weight(1f),
            error = isStateInvalid.value?.asString(context),
            items = Utils.usStates.keys.sorted()
        )
        FenvotorOutlineTextField(
            value = zipCode.value ?: "",
            modifier = Modifier.weight(1f),
            onValueChange = { viewModel.onZipcodeChanged(it) },
            label = stringResource(R.string.profile_address_zipcode),
            error = isZipcodeInvalid.value?.asString(context),
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Number
        )
    }
    // isPrimary is used without a fallback, so unlike the text flows it yields a non-null Boolean.
    // The checkbox reports each toggle to onIsPrimaryChange and redraws from the flow.
    val isPrimary = viewModel.isPrimary.collectAsStateWithLifecycle()
    Spacer(modifier = Modifier.padding(top = 0.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isPrimary.value,
            onCheckedChange = { viewModel.onIsPrimaryChange(it) }
        )
        // The label has no click handler, so only the checkbox itself toggles the primary flag.
        Text(
            text = stringResource(id = R.string.profile_address_primary),
            modifier = Modifier.padding(start = 2.dp)
        )
    }
}
