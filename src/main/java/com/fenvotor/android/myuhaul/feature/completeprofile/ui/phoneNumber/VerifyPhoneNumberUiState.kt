/*
 * Phone-verification screen state; verifying is enabled only for a non-blank code while nothing is
 * loading.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

data class VerifyPhoneNumberUiState(
    val phoneNumber: String = "",
    val code: String = "",
    val isLoading: Boolean = false,
    val isVerifiedCompleted: Boolean = false
        ) {
        val isVerifyButtonEnabled: Boolean
        get() = code.isNotBlank() && !isLoading

}
