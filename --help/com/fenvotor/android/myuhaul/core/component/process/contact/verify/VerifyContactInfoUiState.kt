package com.fenvotor.android.myuhaul.core.component.process.contact.verify

import com.fenvotor.android.myuhaul.core.component.process.ContactInfo

data class VerifyContactInfoUiState(
    val contactInfo: ContactInfo = ContactInfo()
) {
    /**
     * Whitespace-only input counts as empty; all three fields must hold text.
     */
    fun isDoneEnabled() = contactInfo.firstName.isNotBlank() &&
            contactInfo.lastName.isNotBlank() &&
            contactInfo.phoneNumber.isNotBlank()
}
