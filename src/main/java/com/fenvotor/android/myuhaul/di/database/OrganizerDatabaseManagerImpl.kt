/*
 * Keeps one organizer database open for the current sign-in state: a file named from the customer
 * GUID while logged in, or the anonymous file otherwise. onDatabaseChanged watches the auth state,
 * turns each state into a file name and, for each new name, closes the open instance and opens the
 * next one. getDatabase hands out whatever is current. All opening and switching lock on this
 * manager object, and the two instance fields are volatile so the unlocked first check sees writes
 * made under the lock. linkItemsToMyAccount copies anonymous data into the customer's open
 * database and then empties the anonymous one.
 */
package com.fenvotor.android.myuhaul.di.database

import android.content.Context
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.cyvalia.network.di.IOScope
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class OrganizerDatabaseManagerImpl(
    private val context: Context,
    private val authRepository: AuthRepository,
    @param:IOScope private val scope: CoroutineScope,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val organizerItemConverter: OrganizerItemConverter
) : OrganizerDatabaseManager {

    /**
     * Held apart from currentOrganizerDatabase, so it can be a second instance even while the
     * current one also uses the anonymous file name.
     */
    @Volatile private var anonymousOrganizerDatabaseInstance: OrganizerDatabase? = null
    @Volatile private var currentOrganizerDatabase: OrganizerDatabase? = null

    override val onDatabaseChanged: StateFlow<String> =
        authRepository.authState
            .map { state ->
                if (state is AuthState.LoggedIn) {
                    // Uses the same "<guid>_organizer_database.db" pattern as UUID.toDatabaseName,
                    // so a GUID "abc" maps to "abc_organizer_database.db" on both paths.
                    getCustomerDatabaseName(state.customer.customerGuid.toString())
                } else {
                    "anonymousOrganizerDatabase.db"
                }
            }
            .distinctUntilChanged()
            .onEach {
                // Because sharing starts eagerly, this runs as soon as the manager is built and
                // again for every distinct name, inside the injected scope.
                switchDatabase(it)
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = "anonymousOrganizerDatabase.db"
            )

    private suspend fun switchDatabase(name: String) {
        withContext(ioDispatcher) {
            // Same monitor as getDatabase, createDatabase and anonymousOrganizerDatabase; JVM
            // monitors are reentrant, so createDatabase locking again inside this block does not
            // block.
            synchronized(this@OrganizerDatabaseManagerImpl) {
                // The database getDatabase() opened (and handed to DAOs) under this name stays open.
                if (currentOrganizerDatabase?.openHelper?.databaseName == name) return@synchronized
                currentOrganizerDatabase?.close()
                // Must be cleared before createDatabase, whose own null check would otherwise hand
                // back the instance just closed.
                currentOrganizerDatabase = null
                currentOrganizerDatabase = createDatabase()
            }
        }
    }

    private fun UUID.toDatabaseName(): String = "${this}_organizer_database.db"

    /**
     * Lazy double-checked read: the lock is taken only while no database is open yet.
     */
    override fun getDatabase(): OrganizerDatabase =
        currentOrganizerDatabase ?: synchronized(this) {
            currentOrganizerDatabase ?: createDatabase()
        }

    override fun createDatabase(): OrganizerDatabase {
        // The file name comes from the auth state at call time, not from the name switchDatabase
        // was given.
        val value = authRepository.authState.value
        val customerGuid = (value as? AuthState.LoggedIn)?.customer?.customerGuid

        val databaseName = customerGuid
            ?.toDatabaseName()
            ?: "anonymousOrganizerDatabase.db"

        // If a database is already open, it is returned as is, whatever name was just computed.
        return currentOrganizerDatabase ?: synchronized(this) {
            currentOrganizerDatabase ?: OrganizerDatabase.newInstance(
                context,
                databaseName,
                organizerItemConverter
            ).also { currentOrganizerDatabase = it }
        }
    }

    override fun getCustomerDatabaseName(customerGuid: String): String {
        return "${customerGuid}_organizer_database.db"
    }

    override val anonymousOrganizerDatabase: OrganizerDatabase
        get() = anonymousOrganizerDatabaseInstance ?: synchronized(this) {
            anonymousOrganizerDatabaseInstance ?: OrganizerDatabase.newInstance(
                context, "anonymousOrganizerDatabase.db", organizerItemConverter
            ).also { anonymousOrganizerDatabaseInstance = it }
        }

    override suspend fun isAnonymousOrganizerItemsExist(): Boolean {
        // True only when the anonymous database holds at least one row counted by this query.
        return anonymousOrganizerDatabase.organizerItemDao().getCustomerOrganizerItemsCount() > 0
    }

    // Copies the anonymous organizer data into the logged-in customer's database, then clears the anonymous one.
    override suspend fun linkItemsToMyAccount() {
        withContext(ioDispatcher) {
            val value = authRepository.authState.value
            val localDb = currentOrganizerDatabase
            // Does nothing unless a customer is logged in and a current database is already open.
            if (value !is AuthState.LoggedIn || localDb == null) {
                return@withContext
            }
            // Filled only from rows already in the customer's database; items added during the
            // loop are not recorded here, so two anonymous items with the same title are both
            // kept.
            val localItemTitles = mutableSetOf<String>()
            val localItemCodes = mutableSetOf<String>()
            localDb.organizerItemDao().apply {
                getAllItems().forEach {
                    localItemTitles.add(it.title)
                    it.code?.let { code -> localItemCodes.add(code) }
                }
            }
            val anonymousDb = anonymousOrganizerDatabase

            val organizerItemEntities = mutableListOf<OrganizerItemEntity>()
            val tagRefs = mutableSetOf<OrganizerItemTagRefEntity>()
            val containedItems = mutableSetOf<OrganizerContainedItemEntity>()

            anonymousDb.organizerItemDao().getAllItems().forEach { item ->
                val itemTags = anonymousDb.organizerItemTagRefDao()
                    .getOrganizerItemTags(item.uid).ifEmpty { null }?.let {
                        // The tag ids returned here are the ones the new tag refs point at.
                        localDb.organizerTagDao().linkTagsToMyAccount(it)
                    }
                val itemTagRefs = itemTags?.map {
                    OrganizerItemTagRefEntity(itemId = item.uid, tagId = it)
                }
                val oldLocationId = item.locationId
                var newLocationId: Long? = null
                if (oldLocationId != null) {
                    // The location is copied with id 0 so the local database gives it a new row
                    // id, and this happens even when the item itself is skipped later.
                    val oldEntity = anonymousDb.organizerLocationDao().getById(oldLocationId)
                    if (oldEntity != null) {
                        newLocationId =
                            localDb.organizerLocationDao().insert(oldEntity.copy(id = 0))
                    }
                }
                if (item.type == OrganizerItemType.BELONGINGS) {
                    // Contained items are gathered for every BELONGINGS item, including skipped
                    // duplicates, and are tied to the item's anonymous uid.
                    val c = anonymousDb.organizerItemDao().getContainItems(item.uid).map {
                        it.copy(organizerItemId = item.uid)
                    }
                    containedItems.addAll(c)
                }
                val itemCode = item.code
                if (
                    localItemTitles.contains(item.title) ||
                    (itemCode != null && localItemCodes.contains(itemCode))
                ) {
                    // skip inserting item if the same title or code already exists
                } else {
                    // The item keeps its anonymous uid; only its location id is swapped for the
                    // new Long row id, narrowed to Int.
                    val entity = item.copy(locationId = newLocationId?.toInt())
                    organizerItemEntities.add(entity)
                    // Tag refs are kept only for items that will be inserted.
                    itemTagRefs?.let(tagRefs::addAll)
                }
            }

            // Every folder is copied with no duplicate check. Items go in before the
            // contained-item and tag-ref rows that name them by uid, and the anonymous tables are
            // cleared only after all writes finish.
            localDb.organizerFolderDao().insert(anonymousDb.organizerFolderDao().getAllFolders())
            localDb.organizerItemDao().insert(organizerItemEntities)
            localDb.organizerItemDao().updateContainItems(containedItems.toList())
            localDb.organizerItemTagRefDao().insert(tagRefs.toList())
            anonymousDb.clearAllTables()
        }
    }
}
