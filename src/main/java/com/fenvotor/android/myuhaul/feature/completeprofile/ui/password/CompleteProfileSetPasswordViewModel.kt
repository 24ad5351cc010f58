/*
 * Holds the state of a set-password form, in which one UiState flow carries the typed password,
 * its confirmation, and the email, phone and names copied from the profile repository. The init
 * block collects each non-null profile and overwrites only those profile fields, while the two
 * change handlers overwrite only the password fields. Password validation is re-derived from every
 * UiState emission. Repository loading is exposed as a boolean flow.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompleteProfileSetPasswordViewModel(
    profileRepo: UhiProfileRepo
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _snackbarMsg = MutableSharedFlow<String>()
    val snackbarMsg = _snackbarMsg.asSharedFlow()

    /**
     * Only the Loading state maps to true. The flow reads false before the repository's first
     * emission.
     */
    val isLoading = profileRepo.profileLoadingState.map {
        it is UhiProfileRepo.LoadingState.Loading
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch {
            profileRepo.profile.filterNotNull().collect { profile ->

                // Prefer the primary entry, else the first one
                val priEmail = profile.emailAddresses.maxByOrNull {
                    if (it.isPrimary) 1 else 0
                }?.emailAddress

                val priPhone = profile.phoneNumbers.maxByOrNull {
                    if (it.isPrimary) 1 else 0
                }?.phoneNumber

                // Email, phone and names come from the profile; password fields keep their
                // current values, so typed input survives a profile refresh.
                _uiState.update {
                    it.copy(
                        email = priEmail,
                        phoneNumber = priPhone,
                        firstName = profile.firstName,
                        lastName = profile.lastName,
                    )
                }
            }
        }
    }

    /**
     * setOfNotNull drops a missing email or name, and the phone number is never passed in. Until
     * the first mapping arrives, the seed state checks an empty password.
     */
    val passwordValidationState =
        uiState.map {
            PasswordValidationState(
                it.password,
                it.confirmPassword,
                setOfNotNull(it.email, it.firstName, it.lastName)
            )
        }.stateInVM(
        PasswordValidationState("")
    )

    fun onPasswordChanged(password: String) {
        _uiState.update { it.copy(password = password) }
    }

    fun onConfirmPasswordChanged(password: String) {
        _uiState.update { it.copy(confirmPassword = password) }
    }
}
