package com.fenvotor.android.myuhaul.core.component.process

/**
 * Every field defaults to empty, so ContactInfo() builds a blank record.
 */
data class ContactInfo(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
)
