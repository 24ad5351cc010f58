/*
 * Reads and rewrites a contact's email rows, matched on the id column; updateEmails swaps the
 * whole set within one transaction.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.fenvotor.android.myuhaul.core.room.BaseDao

@Dao
abstract class ContactsEmailDao: BaseDao<ContactsEmailEntity> {
    @Query("SELECT * FROM ${ContactsEmailEntity.TABLE_CONTACTS_EMAIL} WHERE id = :contactId")
    abstract suspend fun getEmailByContactId(contactId: String): List<ContactsEmailEntity>

    @Query("DELETE FROM ${ContactsEmailEntity.TABLE_CONTACTS_EMAIL} WHERE id = :contactId")
    abstract suspend fun deleteEmailByContactId(contactId: String)

    @Transaction
    open suspend fun updateEmails(contactId: String, emails: List<ContactsEmailEntity>) {
        // Clearing first drops emails absent from the new list; if insert throws, the transaction
        // rolls back the delete too.
        deleteEmailByContactId(contactId)
        insert(emails)
    }
}
