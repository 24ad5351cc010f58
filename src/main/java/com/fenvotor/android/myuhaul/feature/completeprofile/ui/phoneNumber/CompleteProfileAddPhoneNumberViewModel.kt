/*
 * Keeps the form state in a MutableStateFlow and exposes it read-only as uiState, which the screen
 * collects while feeding each edit to setPhoneNumber.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CompleteProfileAddPhoneNumberViewModel : ViewModel() {

    val _uiState: MutableStateFlow<AddPhoneNumberUiState> = MutableStateFlow(AddPhoneNumberUiState())
    val uiState: StateFlow<AddPhoneNumberUiState> = _uiState.asStateFlow()

    fun setPhoneNumber(phoneNumber: String) {
        // Replaces the state with a copy, and StateFlow does not re-emit a value equal to the
        // current one.
        _uiState.value = _uiState.value.copy(
            phoneNumber = phoneNumber
            )
    }
}
