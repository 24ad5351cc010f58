package com.fenvotor.android.myuhaul.core.component.process.passport

/**
 * Defaults give empty fields with Done disabled.
 */
data class PassportVerificationUiState(
    val fullName: String = "",
    val passportNumber: String = "",
    val isDoneEnabled: Boolean = false,
)
