/*
 * Maps organizer Room rows to BelongingsItem objects and back, exposing belongings as flows read
 * through OrganizerItemDao and running writes on the injected IO scope. Reads pass each emitted
 * entity through fromEntity, which suspends to look up the item's location row in
 * OrganizerLocationDao. Writes convert with toEntity, and saveItem first reads the stored row so
 * that a save without a folder keeps the folder link already stored. Removal and save return at
 * once, and their DAO calls run later on ioScope.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.data

import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem.BelongingsItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.cyvalia.network.di.IOScope
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OrganizerRepositoryImpl(
    private val organizerItemDao: OrganizerItemDao,
    private val locationDao: OrganizerLocationDao,
    @IOScope private val ioScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : OrganizerRepository {


    // The folder is not resolved here; the item is built without one.
    private suspend fun fromEntity(entity: OrganizerItemEntity) =
        BelongingsItem(
            entity.uid,
            null,
            emptyList(),
            entity.title,
            entity.locationId?.let { locationDao.getById(it.toInt())?.let { fromEntity(it) } },
            entity.creationDate,
            entity.lastEdited,
            containedItemList = emptyList(),
            detailImage = entity.image,
            detailCode = entity.code ?: "",
            detailDescription = entity.description,
            detailFilePath = entity.attachments,
            detailVideoPath = ""
        )

    /**
     * Builds a fresh location entity from the id, nickname and five address fields; the suspending
     * fromEntity calls this overload for the location row it looks up.
     */
    private fun fromEntity(location: OrganizerLocationEntity) =
        OrganizerLocationEntity(
            id = location.id,
            nickname = location.nickname,
            street1 = location.street1,
            street2 = location.street2,
            city = location.city,
            stateProvince = location.stateProvince,
            postalCode = location.postalCode
        )

    /**
     * Always tags the row as BELONGINGS, and a null folder or location gives a null foreign id.
     */
    private fun toEntity(item: BelongingsItem) = OrganizerItemEntity(
        uid = item.uid,
        code = item.detailCode,
        title = item.title,
        image = item.detailImage,
        description = item.detailDescription,
        type = OrganizerItemType.BELONGINGS,
        folderId = item.folder?.id,
        attachments = item.detailFilePath,
        locationId = item.location?.id,
        creationDate = item.creationDate,
        lastEdited = item.lastEdited
    )

    /**
     * Each emitted list is converted item by item, so a list of n items makes up to n location
     * lookups before it is emitted.
     */
    override fun getAllOfMyBelongings(): Flow<List<BelongingsItem>> {
        return organizerItemDao.getItemsByType(OrganizerItemType.BELONGINGS).map {
            it.map { fromEntity(it) }
        }
    }

    /**
     * Emits the stored belongings item whose code equals barcode, or null when none matches, so
     * callers can tell whether a code is already in use.
     */
    override fun duplicateCode(barcode: String): Flow<BelongingsItem?> {
        return organizerItemDao.getItemsByCodeFlow(
            code = barcode,
            type = OrganizerItemType.BELONGINGS
        ).map { item -> item?.let { fromEntity(it) } }
    }

    /**
     * Emits null while no row has this uid, and otherwise the converted item with its location
     * resolved.
     */
    override fun getMyBelongingsById(id: String): Flow<BelongingsItem?> {
        return organizerItemDao.getItemByUidFlow(id).map { it?.let { fromEntity(it) } }
    }

    /**
     * Deletes by uid only, so the item's other fields are not consulted, and the call returns
     * before the delete runs.
     */
    override fun removeBelongingItem(item: BelongingsItem) {
        ioScope.launch {
            organizerItemDao.removeItemByUid(item.uid)
        }
    }

    override fun saveItem(item: BelongingsItem) {
        ioScope.launch {
            // The timestamp passed in is ignored: lastEdited is always replaced with the current
            // time, while creationDate is kept from the item. The write runs on ioScope, so this
            // returns before the upsert completes. Items built here carry no folder, so a null
            // folder keeps the folder link already stored for this uid.
            val stored = organizerItemDao.getItemByUidFlow(item.uid).first()
            // For a uid not yet stored, stored is null, so the folder id comes only from the item
            // and may be null.
            organizerItemDao.upsert(
                toEntity(item).copy(
                    folderId = item.folder?.id ?: stored?.folderId,
                    lastEdited = LocalDateTime.now()
                )
            )
        }
    }
}
