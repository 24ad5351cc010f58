/*
 * Backs a form for editing the customer's first and last name. The init block collects the repo's
 * profile flow and copies the names from each non-null profile into the field state, so a new
 * emission overwrites whatever the user has typed. Edits go through onFirstNameChanged and
 * onLastNameChanged, which set the per-field errors. updateName validates again, sends the trimmed
 * names to the repo and reports the outcome through snackBarMessage. On success it sets finished
 * after two seconds, and the screen must then call navigated to reset that flag.
 */
package com.fenvotor.android.myuhaul.core.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.raise.recover
import com.fenvotor.android.myuhaul.core.component.R
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddOrEditNameFormViewModel @Inject constructor(
    private val profileRepo: UhiProfileRepo
) : ViewModel() {
    val profile: Flow<CustomerDTO?> = profileRepo.getProfile()

    private val _snackBarMessage = MutableStateFlow<UiText?>(value = null)
    val snackBarMessage = _snackBarMessage.asStateFlow()

    private val _finished = MutableStateFlow(value = false)
    val finished = _finished.asStateFlow()

    private val _isLoading = MutableStateFlow(value = false)
    val isLoading = _isLoading.asStateFlow()

    private val _firstName = MutableStateFlow(value = "")
    val firstName: StateFlow<String> = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()

    /**
     * Holds a string resource id, or null while the field is valid.
     */
    private val _firstNameError = MutableStateFlow<Int?>(value = null)
    val firstNameError = _firstNameError.asStateFlow()

    private val _lastNameError = MutableStateFlow<Int?>(value = null)
    val lastNameError = _lastNameError.asStateFlow()

    init {
        profileRepo.getProfile().filterNotNull().onEach { profile ->
            _firstName.update { profile.firstName }
            _lastName.update { profile.lastName }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the launched job so a caller can wait on it or cancel it. Validation stops at the
     * first invalid name and shows that name's message without touching isLoading.
     */
    fun updateName(): Job = viewModelScope.launch {
        if (!Validation.isNameValid(firstName.value)) {
            _snackBarMessage.update { UiText.StringResource(R.string.invalid_first_name) }
            return@launch
        }
        if (!Validation.isNameValid(lastName.value)) {
            _snackBarMessage.update { UiText.StringResource(R.string.invalid_last_name) }
            return@launch
        }

        _isLoading.value = true
        // recover runs the block with a Raise context. If updateName raises an UpdateProfileError,
        // the rest of the block is skipped and the fallback shows the error text, so finished
        // stays false.
        recover<UpdateProfileError, Unit>({
            profileRepo.updateName(firstName.value.trim(), lastName.value.trim())

            _snackBarMessage.update { UiText.StringResource(R.string.update_name_success) }

            // Cleared before the two-second pause, so the spinner stops while the success message
            // is showing.
            _isLoading.value = false
            delay(2.toDuration(DurationUnit.SECONDS))

            _finished.update { true }
        }) { error ->
            _snackBarMessage.update { UiText.DynamicString(error.toString()) }
        }

        // Also reached after a failure, where this is the only line that clears loading.
        _isLoading.value = false
    }

    /** The screen calls this after acting on finished, so the flag does not navigate twice. */
    fun navigated() {
        _finished.value = false
    }

    fun onFirstNameChanged(input: String) {
        _firstName.update { input }
        // Recomputed on every keystroke. An invalid entry here only flags the field, unlike
        // updateName, which shows a snackbar.
        _firstNameError.update {
            if (Validation.isNameValid(input)) {
                null
            } else {
                R.string.invalid_first_name
            }
        }
    }

    fun onLastNameChanged(input: String) {
        _lastName.update { input }
        _lastNameError.update {
            if (Validation.isNameValid(input)) {
                null
            } else {
                R.string.invalid_last_name
            }
        }
    }
}
