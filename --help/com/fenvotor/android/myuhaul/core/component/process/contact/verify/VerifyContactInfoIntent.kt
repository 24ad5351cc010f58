package com.fenvotor.android.myuhaul.core.component.process.contact.verify

import com.fenvotor.android.myuhaul.core.component.process.ContactInfo

/**
 * Carries the complete ContactInfo after an edit, not a single changed field.
 */
sealed interface VerifyContactInfoIntent {
    data object OnAddAdditionalDriverClicked : VerifyContactInfoIntent

    data object OnDoneClicked : VerifyContactInfoIntent

    data class OnContactInfoChange(
        val contactInfo: ContactInfo,
    ) : VerifyContactInfoIntent
}
