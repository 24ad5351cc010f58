package com.fenvotor.android.myuhaul.core.component.process.contact.alternate

import com.fenvotor.android.myuhaul.core.component.process.ContactInfo

class AlternateContactUiState(
    val contactInfo: ContactInfo = ContactInfo(),
) {
    /**
     * Submit needs first name, last name and phone all non-blank; whitespace-only counts as empty.
     */
    fun isDoneEnabled(): Boolean {
        return contactInfo.firstName.isNotBlank()
                && contactInfo.lastName.isNotBlank()
                && contactInfo.phoneNumber.isNotBlank()
    }
}
