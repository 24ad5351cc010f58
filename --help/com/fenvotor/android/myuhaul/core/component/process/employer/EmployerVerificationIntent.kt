package com.fenvotor.android.myuhaul.core.component.process.employer

/**
 * Every user action on the employer form. The screen keeps no state and only forwards these
 * through onIntent.
 */
sealed interface EmployerVerificationIntent {
    data class OnCompanyNameChanged(val company: String) : EmployerVerificationIntent
    data class OnContactNameChanged(val contact: String) : EmployerVerificationIntent
    data class OnPhoneNumberChanged(val phone: String) : EmployerVerificationIntent
    data object OnDoneClicked : EmployerVerificationIntent
}
