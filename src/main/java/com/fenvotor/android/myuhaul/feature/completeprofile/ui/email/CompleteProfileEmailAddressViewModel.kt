/*
 * Keeps the add-email screen state in a StateFlow, and each setEmailAddress call replaces it so
 * collectors receive every edit.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CompleteProfileEmailAddressViewModel: ViewModel() {
    val _uiState = MutableStateFlow(AddEmailAddressUiState())
    val uiState: StateFlow<AddEmailAddressUiState> = _uiState.asStateFlow()

    fun setEmailAddress(emailAddress:String){
        // Assigning a new copy is what makes the flow emit, and an equal copy with unchanged text
        // emits nothing.
        _uiState.value = _uiState.value.copy(emailAddress = emailAddress)

    }
}
