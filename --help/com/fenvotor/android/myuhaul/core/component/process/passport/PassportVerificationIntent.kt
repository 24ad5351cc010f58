package com.fenvotor.android.myuhaul.core.component.process.passport

/**
 * User actions from the passport screen, passed up through onIntent.
 */
sealed interface PassportVerificationIntent {
    data class OnFullNameChanged(
        val fullName: String,
    ) : PassportVerificationIntent

    data class OnPassportNumberChanged(
        val passportNumber: String,
    ) : PassportVerificationIntent

    object OnUploadClicked : PassportVerificationIntent

    object OnDoneClicked : PassportVerificationIntent
}
