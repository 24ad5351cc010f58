package com.fenvotor.android.myuhaul.core.component.process.employer

/**
 * Defaults describe an empty form, with Done disabled unless explicitly set true.
 */
data class EmployerVerificationUiState(
    val companyName: String = "",
    val contactName: String = "",
    val phoneNumber: String = "",
    val isDoneEnabled: Boolean = false,
)
