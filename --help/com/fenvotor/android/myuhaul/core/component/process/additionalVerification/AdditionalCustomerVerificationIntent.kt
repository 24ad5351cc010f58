package com.fenvotor.android.myuhaul.core.component.process.additionalVerification

import com.fenvotor.android.myuhaul.core.component.additionalVerification.VerificationType

/**
 * Sealed, so a when over intents is exhaustive. OnToggle carries the type, so one intent covers
 * every option.
 */
sealed interface AdditionalCustomerVerificationIntent {
    /** User toggled one of the verification options. */
    data class OnToggle(val type: VerificationType) : AdditionalCustomerVerificationIntent

    /** User tapped the get verified action. */
    data object OnGetVerifiedClicked : AdditionalCustomerVerificationIntent
}
