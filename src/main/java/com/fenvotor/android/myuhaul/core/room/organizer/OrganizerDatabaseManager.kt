/*
 * Declares what an organizer database holder exposes: a current database, creating one, a separate
 * anonymous database with a fixed file name, per-customer file names, a Flow of String change
 * events, and two suspend operations on items.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import kotlinx.coroutines.flow.Flow

interface OrganizerDatabaseManager {

    fun getDatabase(): OrganizerDatabase
    val anonymousOrganizerDatabase: OrganizerDatabase
    fun createDatabase() : OrganizerDatabase
    suspend fun isAnonymousOrganizerItemsExist() : Boolean
    fun getCustomerDatabaseName(customerGuid: String) : String
    val onDatabaseChanged: Flow<String>

    suspend fun linkItemsToMyAccount()

    companion object {
        const val ANONYMOUS_ORGANIZER_DATABASE_NAME = "anonymousOrganizerDatabase.db"
    }
}
