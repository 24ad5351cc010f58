/*
 * Backs a screen that adds, edits or deletes one profile phone and reports progress through state
 * flows. The phone starts as an empty, non-primary CELL entry and is replaced in init by a phone
 * decoded from the navigation route when one is passed. The update methods change that phone, and
 * updatePhoneField also sets or clears phoneError. updateProfilePhone and deletePhone check the
 * phone and the signed-in customer, then call the repository, with isLoading held true around the
 * call. On success they post a snackbar text and set finished two seconds later.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.raise.recover
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhoneType
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.local.CustomerManager
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import kotlinx.serialization.json.Json
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditPhoneViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    private val profileRepo: UhiProfileRepo,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _snackBarMessage = MutableStateFlow<String?>(null)
    val snackBarMessage: MutableStateFlow<String?> = _snackBarMessage

    private val _finished = MutableStateFlow(false)
    val finished: MutableStateFlow<Boolean> = _finished

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _phone = MutableStateFlow(ProfilePhone(type = ProfilePhoneType.CELL, number = "", isPrimary = false))
    val phone: MutableStateFlow<ProfilePhone> = _phone

    private val _phoneError = MutableStateFlow<UiText.StringResource?>(null)
    val phoneError: MutableStateFlow<UiText.StringResource?> = _phoneError

    init {
        // A null route argument keeps the default empty phone; a malformed JSON string makes
        // decodeFromString throw while the view model is being built.
        savedStateHandle.toRoute<ProfileRoutes.Contact.AddOrEditPhone>().phoneInString?.let { Json.decodeFromString<ProfilePhone>(it) }?.let {
            _phone.value = it
        }
    }

    fun updatePhoneField(input: String) {
        // The stored number keeps at most 10 characters, e.g. "55512345678" becomes "5551234567",
        // and validity is checked on the stored number.
        _phone.update { it.copy(number = input.take(10)) }
        _phoneError.update {
            if (!Validation.isPhoneNumberValid(input.take(10))) {
                UiText.StringResource(R.string.enter_valid_phone)
            } else {
                null
            }
        }
    }

    fun updateIsPrimary(input: Boolean) {
        _phone.update { it.copy(isPrimary = input) }
    }

    fun updatePhoneType(input: ProfilePhoneType) {
        _phone.update { it.copy(type = input) }
    }

    fun deletePhone(): Job = viewModelScope.launch {
        // An objectId of 0 marks a phone that has never been saved, so there is nothing to delete,
        // and it gets the same message as a missing customer.
        if (customerManager.getLoggedInCustomer() == null || _phone.value.objectId == 0) {
            _snackBarMessage.value = "Please wait a moment to try again"
            return@launch
        }
        _isLoading.value = true

        recover({
            profileRepo.deletePhone(_phone.value)
            _snackBarMessage.value = "Delete phone successfully"
            // isLoading stays true through this wait, so the success message shows before finished
            // is set.
            delay(2.seconds)
            _finished.value = true
        }) { _: UpdateProfileError ->
            _snackBarMessage.value = "Delete phone failed"
        }

        _isLoading.value = false
    }

    fun updateProfilePhone(): Job = viewModelScope.launch {
        val phone = _phone.value
        // phoneError is only set by updatePhoneField, so a phone loaded in init counts as valid
        // here unless its number is empty or it has been edited since.
        if (phone.number.isEmpty() || _phoneError.value != null) {
            _snackBarMessage.value = "Please enter a valid phone number"
            return@launch
        }
        if (customerManager.getLoggedInCustomer() == null) {
            _snackBarMessage.value = "Please sign in to try again"
            return@launch
        }
        _isLoading.value = true

        // The objectId chooses the call, e.g. 42 goes to updatePhone, while 0 means the phone is
        // new and goes to addPhone.
        if (phone.objectId != 0) {
            recover({
                profileRepo.updatePhone(phone)
                _snackBarMessage.value = "Update phone successfully"
                delay(2.seconds)
                _finished.value = true
            }) { _: UpdateProfileError ->
                _snackBarMessage.value = "Update phone failed"
            }
        } else {
            recover({
                profileRepo.addPhone(phone)
                _snackBarMessage.value = "Add phone successfully"
                delay(2.seconds)
                _finished.value = true
            }) { _: UpdateProfileError ->
                _snackBarMessage.value = "Add phone failed"
            }
        }

        _isLoading.value = false
    }
}
