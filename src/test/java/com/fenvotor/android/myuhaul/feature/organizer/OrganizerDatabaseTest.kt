package com.fenvotor.android.myuhaul.feature.organizer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.core.room.organizer.toCsvRowModel
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl

import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The organizer on its database as the app opens it (OrganizerDatabase.newInstance with the
 * app's Json, DAOs from DatabaseModule), on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class OrganizerDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = OrganizerDatabase.newInstance(
        context, "test_organizer_database.db", OrganizerItemConverter(NetworkModule().provideJson(NetworkConfig()))
    )
    private val items = DatabaseModule.provideOrganizerItemDao(database)
    private val now = LocalDateTime.of(2026, 12, 17, 4, 0)

    @After
    fun close() = database.close()

    private fun belonging(uid: String, title: String, code: String? = null, folderId: String? = null) = OrganizerItemEntity(
        uid = uid, title = title, code = code, type = OrganizerItemType.BELONGINGS, folderId = folderId,
        attachments = emptyList(), locationId = null, creationDate = now, lastEdited = now,
    )

    private fun contained(id: String, name: String, parent: String) =
        OrganizerContainedItemEntity(id = id, name = name, organizerItemId = parent, creationDate = now)

    /** An item filed in a folder is listed under that folder, mapped to the app's belongings item. */
    @Test
    fun itemInAFolderIsListedUnderIt() = runBlocking {
        val folder = OrganizerFolderEntity(id = "f1", name = "Garage", creationDate = now, lastEdited = now)
        DatabaseModule.provideOrganizerFolderDao(database).insert(folder)
        items.upsert(belonging("b1", "Bike", folderId = "f1"))
        items.upsert(belonging("b2", "Lamp"))

        val listed = items.getItemsByFolder("f1").first().map { OrganizerItemFactory.createOrganizerWithRelation(it).organizer }

        assertEquals(listOf("Bike"), listed.map { it.title })
        assertEquals("Garage", (listed.single() as OrganizerItem.BelongingsItem).folder?.name)
    }

    /** Saving a box from the editor keeps exactly the contained items still listed. */
    @Test
    fun savingABoxDropsTheContainedItemsTakenOut() = runBlocking {
        val box = belonging("box", "Kitchen box")
        items.saveBelongings(box, listOf(contained("c1", "Plates", "box"), contained("c2", "Cups", "box")))
        items.saveBelongings(box.copy(title = "Kitchen box 2"), listOf(contained("c2", "Mugs", "box")))

        val saved = items.getItemWithRelationsByUid("box")!!
        assertEquals("Kitchen box 2", saved.organizer.title)
        assertEquals(listOf("Mugs"), saved.containedItems.map { it.name })
    }

    /** A date column holding its default "0" (the 1 to 2 migration leaves it on every contained item) reads as the epoch. */
    @Test
    fun defaultDateReadsAsTheEpoch() {
        val converter = OrganizerItemConverter(NetworkModule().provideJson(NetworkConfig()))
        assertEquals(LocalDateTime.of(1970, 1, 1, 0, 0), converter.localDateTimeFromString("0"))
    }

    /** A saved item shows in search by the name of something inside it, with its tags. */
    @Test
    fun savedItemShowsInSearchWithItsTags() = runBlocking {
        items.saveBelongings(belonging("box", "Box 12"), listOf(contained("c1", "Winter coats", "box")))
        items.upsert(belonging("other", "Tools"))
        val tag = OrganizerTagEntity(name = "Basement", isSystemTag = false)
        DatabaseModule.provideOrganizerTagDao(database).insert(tag)
        DatabaseModule.provideOrganizerItemTagRefDao(database).insert(OrganizerItemTagRefEntity(itemId = "box", tagId = tag.uid))

        val found = items.filter("coats")

        assertEquals(listOf("Box 12"), found.map { it.organizer.title })
        assertEquals(listOf("Basement"), found.single().tags.map { it.name })
    }

    /** A locked organizer shows locked only in private mode, and the export row carries the box's code and contents. */
    @Test
    fun privateModeLocksAndExportRowFlattensRelations() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val settings = OrganizerSettingRepoImpl(CoroutineScope(Dispatchers.Unconfined), context, EncryptedSharedPreferencesImpl(context))
        val lockedView = settings.shouldOrganizerShowLockedState()
        settings.setPrivateMode(isEnabled = true)
        settings.lock()
        assertTrue(lockedView.value)
        settings.setPrivateMode(isEnabled = false)
        assertFalse(lockedView.value)

        items.saveBelongings(belonging("box", "Box 7", code = "SL-7"), listOf(contained("c1", "Books", "box")))
        val row = items.getAllItemsWithRelations().map { OrganizerItemFactory.createOrganizerWithRelation(it).organizer.toCsvRowModel(context) }.single()
        assertEquals("SL-7", row.code)
        assertTrue(row.containedItems.startsWith("Books - "))
    }

    /** A smart label already on a box is found again by its code; another code is not. */
    @Test
    fun smartLabelCodeFindsItsBox() = runBlocking {
        val labels = com.fenvotor.android.myuhaul.feature.smartlabel.data.OrganizerRepositoryImpl(items, DatabaseModule.provideOrganizerLocationDao(database), CoroutineScope(Dispatchers.IO), Dispatchers.IO)
        items.upsert(belonging("box", "Moving box", code = "UHAUL-SL-1"))

        val match = withTimeout(5_000) { labels.duplicateCode("UHAUL-SL-1").first { it != null } }!!
        assertEquals("box", match.uid)
        assertFalse(labels.duplicateCode("UHAUL-SL-2").first() != null)
    }

    /** A labelled box filed in a folder stays in it when the smart label screens save it again. */
    @Test
    fun smartLabelSaveKeepsTheBoxInItsFolder() = runBlocking {
        val labels = com.fenvotor.android.myuhaul.feature.smartlabel.data.OrganizerRepositoryImpl(items, DatabaseModule.provideOrganizerLocationDao(database), CoroutineScope(Dispatchers.IO), Dispatchers.IO)
        DatabaseModule.provideOrganizerFolderDao(database).insert(OrganizerFolderEntity(id = "f1", name = "Garage", creationDate = now, lastEdited = now))
        items.upsert(belonging("box", "Moving box", code = "UHAUL-SL-1", folderId = "f1"))

        val box = withTimeout(5_000) { labels.getMyBelongingsById("box").first { it != null } }!!
        labels.saveItem(box.copy(title = "Moving box 2"))

        // saveItem writes on its own scope: wait for the renamed row.
        val saved = withTimeout(5_000) {
            while (items.getItemByUid("box")?.title != "Moving box 2") delay(20)
            items.getItemByUid("box")!!
        }
        assertEquals("f1", saved.folderId)
    }
}
