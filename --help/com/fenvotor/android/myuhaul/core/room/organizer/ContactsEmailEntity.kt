package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * With the email as primary key, an address can belong to only one contact. The id index serves
 * lookups and deletes by contact.
 */
@Entity(tableName = ContactsEmailEntity.TABLE_CONTACTS_EMAIL,
        indices = [
         Index(value = ["id"]),
         Index(value = ["value"])],
)
@Serializable
data class ContactsEmailEntity(

        val id: String,

        @PrimaryKey
        val value: String
) {
        companion object {
                const val TABLE_CONTACTS_EMAIL  = "contacts_email"
        }
}
