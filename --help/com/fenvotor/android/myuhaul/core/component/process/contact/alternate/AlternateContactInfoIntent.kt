package com.fenvotor.android.myuhaul.core.component.process.contact.alternate

import com.fenvotor.android.myuhaul.core.component.process.ContactInfo

/**
 * User actions raised by the alternate contact screen; each one reaches the caller through
 * onIntent.
 */
sealed interface AlternateContactInfoIntent {
    data object OnDoneClicked: AlternateContactInfoIntent
    data object OnImportContactClicked: AlternateContactInfoIntent
    data class OnContactInfoChange(
        val contactInfo: ContactInfo
    ): AlternateContactInfoIntent

    data object OnAddAdditionalDriverClicked : AlternateContactInfoIntent
}
