/*
 * Room entity and serializable record for a phone number with its type, keyed by string id.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "contacts_phone_number")
@Serializable
data class ContactsPhoneNumberEntity(
    @PrimaryKey
    val id: String,
    val value: String,
    val phoneType: PhoneType,
)
