/*
 * Composable pieces of the edit-phone screen: the app bar title, the save and cancel buttons, the
 * number field, the phone-type chips and the primary toggle, plus an entry point that hands the
 * list to EditPhoneListBuilder. Each piece reads the current phone from a State<ProfilePhone> and
 * sends every edit to EditPhoneViewModel, so what is drawn is always the view model's value, not
 * local UI state.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhoneType
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.profile.R

/** App bar title: adding when no phone was handed over, editing otherwise. */
@Composable
internal fun editPhoneTitle(phone: ProfilePhone?) {
    // A null phone shows the add string; any non-null phone shows the edit title, even one whose
    // number is empty.
    Text(stringResource(if (phone == null) R.string.add_phone_number else R.string.profile_contact_phone))
}

/** App bar save action. */
@Composable
internal fun editPhoneActions(viewModel: EditPhoneViewModel) {
    // updateProfilePhone takes no arguments, so the save uses whatever phone the view model
    // already holds from the field and chip callbacks.
    TextButton(onClick = { viewModel.updateProfilePhone() }, content = editPhoneSaveLambda)
}

/** App bar cancel action: leaves without saving. */
@Composable
internal fun editPhoneNavigation(navigator: () -> Unit) {
    // The callback is passed through unchanged, so cancelling neither saves nor resets anything in
    // the view model.
    TextButton(onClick = navigator, content = editPhoneCancelLambda)
}

/** The edit list: number, type, primary flag and, for a stored phone, delete. */
internal fun LazyListScope.editPhoneItems(
    viewModel: EditPhoneViewModel,
    context: Context,
    phoneState: State<ProfilePhone>,
    phoneErrorState: State<UiText.StringResource?>,
    editPhone: ProfilePhone?,
) = EditPhoneListBuilder(viewModel, context, phoneState, phoneErrorState, editPhone)(this)

/**
 * The phone number text field, with a phone keyboard and a Done action.
 */
@Composable
internal fun editPhoneHeader(
    viewModel: EditPhoneViewModel,
    context: Context,
    phoneState: State<ProfilePhone>,
    phoneErrorState: State<UiText.StringResource?>,
) {
    // The text always comes from phoneState, so the field shows only what updatePhoneField
    // accepted; a null error state gives a null message, which hides the error.
    FenvotorOutlineTextField(
        value = phoneState.value.number,
        onValueChange = viewModel::updatePhoneField,
        label = stringResource(R.string.profile_contact_phone),
        errorMessage = phoneErrorState.value?.asString(context),
        imeAction = ImeAction.Done,
        keyboardType = KeyboardType.Phone
    )
}

/** One chip per phone type the API knows (UNKNOWN is no choice). */
@Composable
internal fun editPhoneFields(phoneState: State<ProfilePhone>, viewModel: EditPhoneViewModel) {
    Row {
        // entries keep declaration order, so the chips do too. The label lowercases the name and
        // then capitalises its first letter, so a constant named HOME would read Home. Only the
        // chip equal to the current type is selected, and none is selected while the type is
        // UNKNOWN.
        ProfilePhoneType.entries.filter { it != ProfilePhoneType.UNKNOWN }.forEach { type ->
            PhoneTypeChip(
                onClick = { viewModel.updatePhoneType(type) },
                label = type.name.lowercase().replaceFirstChar { it.uppercase() },
                isSelected = phoneState.value.type == type
            )
        }
    }
}

/** The primary toggle. */
@Composable
internal fun editPhoneActions(viewModel: EditPhoneViewModel, phoneState: State<ProfilePhone>) {
    Row {
        // The click sends the negation of isPrimary as read at tap time, so repeated taps toggle
        // it; the chip's look follows the state, not the taps.
        PhoneTypeChip(
            onClick = { viewModel.updateIsPrimary(!phoneState.value.isPrimary) },
            label = stringResource(R.string.profile_primary),
            isSelected = phoneState.value.isPrimary
        )
    }
}

/**
 * Not composable, so it can be called from a click handler; it only forwards to deletePhone.
 */
internal fun deleteEditPhone(viewModel: EditPhoneViewModel) {
    viewModel.deletePhone()
}
