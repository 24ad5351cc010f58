/*
 * Reads, deletes and replaces contacts_phone_number rows whose id column equals the given value;
 * replacement runs as one Room transaction.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.BaseDao

@Dao
abstract class ContactsPhoneNumberDao : BaseDao<ContactsPhoneNumberEntity> {

    @Query("SELECT * FROM contacts_phone_number WHERE id = :contactId")
    abstract suspend fun getPhoneNumbersByContactId(contactId: String): List<ContactsPhoneNumberEntity>

    @Query("DELETE FROM contacts_phone_number WHERE id = :contactId")
    abstract suspend fun deletePhoneNumbersByContactId(contactId: String)

    // Public method to handle transaction
    @Transaction
    open suspend fun updatePhoneNumbers(contactId: String, phoneNumbers: List<ContactsPhoneNumberEntity>) {
        // The delete runs first so the new list replaces the old rows, and if the insert throws,
        // Room rolls the delete back as well.
        deletePhoneNumbersByContactId(contactId)
        insert(phoneNumbers)
    }
}
