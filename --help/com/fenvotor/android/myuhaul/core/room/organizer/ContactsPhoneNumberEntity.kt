package com.fenvotor.android.myuhaul.core.room.organizer

import kotlinx.serialization.Serializable

/**
 * Serializable through kotlinx.serialization, so PhoneType must also be serializable.
 */
@Serializable
data class ContactsPhoneNumberEntity(
    val id: String,
    val value: String,
    val phoneType: PhoneType,
)
