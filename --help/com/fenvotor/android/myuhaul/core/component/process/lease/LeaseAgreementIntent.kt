package com.fenvotor.android.myuhaul.core.component.process.lease

/**
 * Sealed, so a when over these intents can be checked as exhaustive.
 */
sealed interface LeaseAgreementIntent {

    data class OnLandLordNameChanged(val name: String) : LeaseAgreementIntent

    data class OnPhoneNumberChanged(val name: String) : LeaseAgreementIntent

    data object OnUploadClicked : LeaseAgreementIntent

    data object OnSubmitClicked : LeaseAgreementIntent

}
