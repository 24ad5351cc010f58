/*
 * Backs a screen that adds, edits or deletes one profile email. The starting email is decoded from
 * the navigation route's JSON argument, then edited through updateEmailField and updateIsPrimary,
 * which refresh the email and emailError flows. updateProfileEmail and deleteEmail run in
 * viewModelScope, hold isLoading true around the repository call, report the outcome in
 * snackBarMessage, and on success set finished. An objectId of zero marks an email not yet saved:
 * it picks add over update and blocks delete.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.raise.recover

import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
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

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    private val profileRepo: UhiProfileRepo,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Holds the latest outcome text for the user; null until the first action sets it.
     */
    private val _snackBarMessage = MutableStateFlow<String?>(null)
    val snackBarMessage = _snackBarMessage

    /**
     * Turns true only after a successful add, update or delete.
     */
    private val _finished = MutableStateFlow(false)
    val finished = _finished

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _email = MutableStateFlow(ProfileEmail(email = "", isPrimary = false))
    val email = _email

    private val _emailError = MutableStateFlow<UiText.StringResource?>(null)
    val emailError = _emailError

    init {
        // With no emailInString in the route the default empty, non-primary email stays; a decoded
        // email keeps emailError null until the field is edited.
        savedStateHandle.toRoute<ProfileRoutes.Contact.AddOrEditEmail>().emailInString?.let { Json.decodeFromString<ProfileEmail>(it) }?.let { _email.value = it }
    }

    fun updateEmailField(input: String) {
        _email.value = _email.value.copy(email = input.trim())
        // Validity is rechecked on each call, so emailError tracks the latest input; null means
        // valid.
        _emailError.value = if (Validation.isEmailValid(input)) {
            null
        } else {
            UiText.StringResource(R.string.enter_valid_email)
        }
    }

    fun updateIsPrimary(input: Boolean) {
        _email.value = _email.value.copy(isPrimary = input)
    }
    fun deleteEmail() = viewModelScope.launch {
        // A zero objectId means the email was never saved, so there is nothing to delete; this
        // returns before isLoading is touched.
        if (customerManager.getLoggedInCustomer() == null || _email.value.objectId == 0) {
            _snackBarMessage.value = "Please wait a moment to try again"
            return@launch
        }
        _isLoading.value = true
        // recover runs the block in a Raise context: if the repository raises UpdateProfileError,
        // the rest of the block is skipped and the fallback sets the failure message.
        recover({
            profileRepo.deleteEmail(_email.value)
            _snackBarMessage.value = "Delete email successfully"
            // finished flips two seconds after the success message, while isLoading is still true.
            delay(2.seconds)
            _finished.value = true
        }) { _: UpdateProfileError ->
            _snackBarMessage.value = "Delete email failed"
        }
        _isLoading.value = false
    }
    fun updateProfileEmail() = viewModelScope.launch {
        // emailError starts null, so the isEmpty check catches a blank field that was never
        // edited.
        if (_emailError.value != null || _email.value.email.isEmpty()) {
            _snackBarMessage.value = "Please enter a valid email address"
            return@launch
        }
        if (customerManager.getLoggedInCustomer() == null) {
            _snackBarMessage.value = "Please sign in to try again"
            return@launch
        }
        _isLoading.value = true

        // Nonzero objectId updates the existing email; zero adds it as new.
        if (_email.value.objectId != 0) {
            recover({
                profileRepo.updateEmail(_email.value)
                _snackBarMessage.value = "Update email successfully"
                delay(2.seconds)
                _finished.value = true
            }) { _: UpdateProfileError ->
                _snackBarMessage.value = "Update email failed"
            }
        } else {
            recover({
                profileRepo.addEmail(_email.value)
                _snackBarMessage.value = "Add email successfully"
                delay(2.seconds)
                _finished.value = true
            }) { _: UpdateProfileError ->
                _snackBarMessage.value = "Add email failed"
            }
        }
        // Reached after the branch succeeds or raises UpdateProfileError, clearing the loading
        // state in both cases.
        _isLoading.value = false
    }
}
