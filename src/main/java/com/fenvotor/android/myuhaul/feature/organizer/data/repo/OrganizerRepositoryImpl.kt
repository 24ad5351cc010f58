/*
 * Stores and reads the organizer's items, tags, folders and contact phone and email rows through
 * the DAOs. Each save method builds the matching OrganizerItem subtype, turns it into an entity
 * with toEntity and upserts it. When a tag selection is given, it then rewrites that item's tag
 * links through saveOrganizerItemTags. The read paths turn DAO relation rows into
 * OrganizerListItem or OrganizerSortingItem values through OrganizerItemFactory, and
 * extractAttachments picks their thumbnails. The access state combines the auth state with item
 * counts. Only some methods switch to ioDispatcher; the rest run on the caller's dispatcher.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerAccessState
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemWithRelations
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.data.Thumbnail
import com.fenvotor.android.myuhaul.feature.organizer.fromEntity
import com.fenvotor.android.myuhaul.feature.organizer.toEntity
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own, so every result comes straight from the DAOs,
 * organizerLocationRepo, organizerDatabaseManager or authRepository at call time.
 */
class OrganizerRepositoryImpl(
    private val folderDao: OrganizerFolderDao,
    private val tagDao: OrganizerTagDao,
    private val organizerItemDao: OrganizerItemDao,
    private val contactsEmailDao: ContactsEmailDao,
    private val contactsPhoneNumberDao: ContactsPhoneNumberDao,
    private val organizerItemTagRefDao: OrganizerItemTagRefDao,
    private val authRepository: AuthRepository,
    private val organizerLocationRepo: OrganizerLocationRepo,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val organizerDatabaseManager: OrganizerDatabaseManager,
    val json: kotlinx.serialization.json.Json
) : OrganizerRepository {

    /**
     * Recomputed on every auth-state emission. Only AuthState.LoggedIn counts as signed in, and
     * each emission runs the count queries in getOrganizerAccessState on the collector's context,
     * since this flow has no flowOn.
     */
    override val organizerAccessState: Flow<OrganizerAccessState> = authRepository.authState
        .map { getOrganizerAccessState(it is AuthState.LoggedIn) }


    /**
     * The uid is not set here, so the returned id is whatever the OrganizerTagEntity object handed
     * to insert already carries. The tag is always stored as a user tag (isSystemTag false).
     */
    override suspend fun addTag(name: String): String = withContext(ioDispatcher) {
        val tag = OrganizerTagEntity(
            name = name,
            isSystemTag = false
        )
        tagDao.insert(tag)
        tag.uid
    }

    /**
     * Not signed in: a count of 0 gives NotSignedInNoData and a count of 3 gives
     * NotSignedInDataExists. Signed in: SignedInUnassociatedData is chosen only when anonymous
     * items exist and the count is 0. Every other signed-in case, including a count above 0, gives
     * SignedInNoData. The count query runs before the login check, so it runs on both paths.
     */
    internal suspend fun getOrganizerAccessState(isLoggedIn: Boolean): OrganizerAccessState {
        val count = organizerItemDao.getCustomerOrganizerItemsCount()
        if (!isLoggedIn) {
            return if (count == 0) {
                OrganizerAccessState.NotSignedInNoData
            } else {
                OrganizerAccessState.NotSignedInDataExists
            }
        }
        return if (organizerDatabaseManager.isAnonymousOrganizerItemsExist() && count == 0) {
            OrganizerAccessState.SignedInUnassociatedData
        } else {
            OrganizerAccessState.SignedInNoData
        }
    }

    /**
     * Only each incoming tag's name is copied. Its id and system flag are dropped, and every new
     * row gets its own entity id with isSystemTag false.
     */
    override suspend fun addTag(name: Collection<OrganizerTag>) {
        withContext(ioDispatcher) {
            tagDao.insert(
                name.map {
                    OrganizerTagEntity(
                        name = it.name,
                        isSystemTag = false
                    )
                }
            )
        }
    }

    /**
     * Builds the thumbnail strip for one item. Photo, link, document and receipt items keep only
     * their Photo-type attachments, in their stored order, and none of these has a divider.
     * Belongings put the detail image first and then the contained items' images. Access codes,
     * contacts and unknown items give an empty list. For belongings this runs a DAO query, so
     * mapping a list runs one query per belonging in it.
     */
    private suspend fun extractAttachments(dto: OrganizerItemWithRelations): List<Thumbnail> {

        return buildList {
            when (val organizer = dto.organizer) {
                is OrganizerItem.PhotoItem -> {
                    addAll(organizer.filePath.filter { it.type == OrganizerAttachmentType.Photo }.map {
                        Thumbnail(
                            false,
                            it.id,
                            it.path
                        )
                    })
                }

                is OrganizerItem.LinkItem -> {
                    organizer.filePath.let { attachments ->
                        addAll(attachments.filter { it.type == OrganizerAttachmentType.Photo }
                            .map { Thumbnail(false, it.id, it.path) })
                    }
                }

                is OrganizerItem.DocumentItem -> {
                    organizer.attachments.let { attachments ->
                        addAll(attachments.filter { it.type == OrganizerAttachmentType.Photo }
                            .map { Thumbnail(false, it.id, it.path) })

                    }
                }

                is OrganizerItem.GeneralReceiptsItem -> {
                    organizer.filePath.let { attachments ->
                        addAll(attachments.filter { it.type == OrganizerAttachmentType.Photo }
                            .map { Thumbnail(false, it.id, it.path) })
                    }
                }

                is OrganizerItem.BelongingsItem -> {
                    // Contained items are loaded before the detail thumbnail because its divider
                    // depends on them. The divider follows whether any contained items exist, not
                    // whether they have images. With two contained items and no images, the detail
                    // image still gets hasDivider true and nothing follows it.
                    val containedItems = getContainedItem(organizer.uid)
                    organizer.detailImage?.let {
                        add(
                            Thumbnail(
                                hasDivider = containedItems.isNotEmpty(),
                                id = it.id,
                                path = it.path
                            )
                        )
                    }
                    // Contained items without an image are skipped. A belonging with a detail
                    // image and three contained items, one of them with an image, yields two
                    // thumbnails.
                    addAll(
                        containedItems.mapNotNull {
                            it.image?.let { img ->
                                Thumbnail(
                                    hasDivider = false,
                                    id = img.id,
                                    path = img.path
                                )
                            }
                        }
                    )
                }

                is OrganizerItem.AccessCodesItem -> {
                }

                is OrganizerItem.ContactsItem -> {
                }

                is OrganizerItem.Unknown -> {
                }
            }
        }

    }

    /**
     * Used by every save method once the item row is written, and always with the final uid,
     * including the uid freshly generated for a new item.
     */
    private suspend fun saveOrganizerItemTags(
        uid: String,
        selectedTags: Collection<OrganizerTag>
    ) {
        // Existing links for the uid are removed first, so the stored links match the selection.
        organizerItemTagRefDao.deleteOrganizerRelations(uid)
        // Writes one link row per selected tag, so an empty selection leaves the item with no tag
        // links after the delete above.
        organizerItemTagRefDao.insert(
            selectedTags.map {
                OrganizerItemTagRefEntity(
                    itemId = uid,
                    tagId = it.id
                )
            }
        )
    }

    /**
     * Runs on the caller's dispatcher. The id is a random UUID, and creationDate and lastEdited
     * come from two separate now() calls.
     */
    override suspend fun addNewFolder(folderName: String): OrganizerFolderEntity {
        val entity = OrganizerFolderEntity(
            id = UUID.randomUUID().toString(),
            name = folderName,
            creationDate = LocalDateTime.now(),
            lastEdited = LocalDateTime.now()
        )

        folderDao.insert(entity)

        return entity.fromEntity()

    }

    /**
     * Deletes the folder row first, then the items whose folder id matches. No tag-link or
     * contained-item call is made here.
     */
    override suspend fun deleteFolder(id: String) {
        folderDao.deleteFolderById(id)
        organizerItemDao.deleteByFolderId(id)
    }

    /**
     * Removes the item row and its tag links. Contained items are deleted only for BELONGINGS, the
     * one type that has them.
     */
    override suspend fun deleteItem(itemID: String, type: OrganizerItemType) {
        organizerItemDao.removeItemByUid(itemID)
        organizerItemTagRefDao.deleteOrganizerRelations(itemID)
        if (type == OrganizerItemType.BELONGINGS) {
            organizerItemDao.deleteContainsItemsByBelongingUid(itemID)
        }
    }

    /**
     * Reuses the batch delete with a one-element list and runs on the caller's dispatcher, unlike
     * deleteTagByIds.
     */
    override suspend fun deleteTagById(id: String) {
        tagDao.deleteByIds(listOf(id))
    }

    override suspend fun deleteTagByIds(ids: Set<String>) {
        withContext(ioDispatcher) {
            tagDao.deleteByIds(ids.toList())
        }
    }

    /**
     * Search results carry no coordinates: every match is mapped with a null LatLng, and each one
     * still runs extractAttachments.
     */
    override suspend fun filter(keyword: String): List<OrganizerSortingItem> {
        return organizerItemDao
            .filter(keyword = keyword)
            .map { toSortingItem(it, null) }
    }

    /**
     * Wraps the list row with the item's creation and edit dates and the given coordinates, which
     * sorting works from. A null code becomes an empty string.
     */
    private suspend fun toSortingItem(it: OrganizerEntityWithRelations, latLng: LatLng?): OrganizerSortingItem {
                val organizer = it.organizer
                return OrganizerSortingItem(
                    OrganizerListItem(
                        uid = organizer.uid,
                        type = organizer.type,
                        name = organizer.title,
                        tagList = it.tags.map { tag -> tag.name },
                        folderId = organizer.folderId,
                        locationId = organizer.locationId,
                        attachments = extractAttachments(
                            OrganizerItemFactory.createOrganizerWithRelation(it)
                        ),
                        code = organizer.code ?: ""
                    ),
                    organizer.creationDate,
                    organizer.lastEdited,
                    latLng
                )
    }

    /**
     * Both arguments are passed through unchanged, and id may be null.
     */
    override suspend fun folderExists(id: String?, name: String): Boolean {
        return folderDao.isNameExit(id, name)
    }

    /**
     * flowOn moves the DAO flow's upstream work onto ioDispatcher. getAllTags below has no flowOn.
     */
    override fun getAllFolders(): Flow<List<OrganizerFolderEntity>> {
        return folderDao.getAllFoldersFlow().flowOn(ioDispatcher)
    }

    override fun getAllTags(): Flow<List<OrganizerTag>> {
        return tagDao.getAllFlow().map { tags -> tags.map { it.fromEntity() } }
    }

    /**
     * Runs on ioDispatcher. uid may be null and is passed through as it is.
     */
    override suspend fun getAnotherItemByName(
        name: String,
        uid: String?
    ): OrganizerItemEntity? = withContext(ioDispatcher) {
        organizerItemDao.getAnotherItemByName(name, uid)
    }

    /**
     * Reads all items with their relations and keeps only the organizer part the factory builds
     * from each one.
     */
    override suspend fun getBackup(): List<OrganizerItem> {

        return organizerItemDao.getAllItemsWithRelations().map {
            OrganizerItemFactory.createOrganizerWithRelation(it).organizer
        }
    }

    override suspend fun getContactsEmail(contactId: String): List<ContactsEmailEntity> {
        return contactsEmailDao.getEmailByContactId(contactId)
    }

    override suspend fun getContactsPhoneNumber(contactId: String): List<ContactsPhoneNumberEntity> {
        return contactsPhoneNumberDao.getPhoneNumbersByContactId(contactId)
    }

    override suspend fun getContainedItem(uid: String): List<OrganizerContainedItemEntity> {
        return organizerItemDao.getContainItems(uid)
    }

    override suspend fun getFolderById(id: String): OrganizerFolderEntity? =
        withContext(ioDispatcher) {
            folderDao.getFolderById(id)
        }

    /**
     * Returns null when no item has this uid. The location, folder, tags and contained items are
     * then loaded in separate calls, and contained items are queried for every item type. A null
     * locationId or folderId gives a null location or folder.
     */
    override suspend fun getItemByUid(belongingUid: String): OrganizerItemWithRelations? {
        val organizer = organizerItemDao.getItemByUid(belongingUid) ?: return null
        val location = organizer.locationId?.let { id ->
            organizerLocationRepo.getById(id)
        }
        val folder = organizer.folderId?.let { folderId ->
            folderDao.getFolderById(folderId)
        }
        val tags = organizerItemDao.getOrganizerItemTags(organizer.uid)
        val containedItems = organizerItemDao.getContainItems(organizer.uid)
        return OrganizerItemFactory.createOrganizerWithRelation(
            organizer,
            tags,
            location,
            folder,
            null,
            null,
            containedItems
        )
    }

    /**
     * Each access to this getter builds a new flow chain over getAllFolders.
     */
    override val organizerFolders: Flow<List<OrganizerFolderEntity>>
        get() = getAllFolders()
            .map { folders -> folders.map { it.fromEntity() } }

    /**
     * A LatLng is built only when the item has a location and both its latitude and longitude are
     * non-null. A location with latitude 40.0 and a null longitude gives null coordinates.
     */
    override val organizerItems: Flow<List<OrganizerSortingItem>>
        get() = organizerItemDao.getAllItemsWithRelationsFlow()
            .map { list -> list.map { toSortingItem(it, it.location?.latitude?.let { lat -> it.location.longitude?.let { LatLng(lat, it) } }) } }

    /**
     * Only BELONGINGS items are searched by code, on ioDispatcher.
     */
    override suspend fun getOrganizerItemsByBarcode(qrCode: String): OrganizerItemEntity? {
        return withContext(ioDispatcher) {
            organizerItemDao.getItemsByCode(qrCode, OrganizerItemType.BELONGINGS)
        }

    }

    /**
     * Maps each folder row to a list item the same way toSortingItem does, but without dates or
     * coordinates. Every row runs extractAttachments, which for belongings adds one query each.
     */
    override fun getOrganizerItemsByFolder(folderId: String): Flow<List<OrganizerListItem>> {
        return organizerItemDao.getItemsByFolder(folderId)
            .map { list ->
                list.map {
                    OrganizerListItem(
                        uid = it.organizer.uid,
                        type = it.organizer.type,
                        name = it.organizer.title,
                        tagList = it.tags.map { tag -> tag.name },
                        folderId = it.organizer.folderId,
                        locationId = it.organizer.locationId,
                        attachments = extractAttachments(
                            OrganizerItemFactory.createOrganizerWithRelation(it)
                        ),
                        code = it.organizer.code ?: ""
                    )
                }
            }

    }

    /**
     * locationId is taken from the argument rather than from the stored item. The rows come from
     * the location query, so the two are expected to match.
     */
    override fun getOrganizerItemsByLocation(locationId: Int): Flow<List<OrganizerListItem>> {
        return organizerItemDao.getItemsWithTagsByLocation(locationId)
            .map { list ->
                list.map {
                    OrganizerListItem(
                        uid = it.organizer.uid,
                        type = it.organizer.type,
                        name = it.organizer.title,
                        tagList = it.tags.map { tag -> tag.name },
                        folderId = it.organizer.folderId,
                        locationId = locationId,
                        attachments = extractAttachments(
                            OrganizerItemFactory.createOrganizerWithRelation(it)
                        ),
                        code = it.organizer.code ?: ""
                    )
                }
            }

    }

    /**
     * Searches only among BELONGINGS items, on ioDispatcher.
     */
    override suspend fun getOrganizerItemsByName(name: String): OrganizerItemEntity? {
        return withContext(ioDispatcher) {
            organizerItemDao.getItemsByName(name, OrganizerItemType.BELONGINGS)
        }

    }

    /**
     * Emits a new mapped list each time the DAO flow emits, with attachments extracted for every
     * row.
     */
    override fun getOrganizerItemsByType(type: OrganizerItemType): Flow<List<OrganizerListItem>> {
        return organizerItemDao.getItemsWithTagsByType(type)
            .map { list ->
                list.map {
                    OrganizerListItem(
                        uid = it.organizer.uid,
                        type = it.organizer.type,
                        name = it.organizer.title,
                        tagList = it.tags.map { tag -> tag.name },
                        folderId = it.organizer.folderId,
                        locationId = it.organizer.locationId,
                        attachments = extractAttachments(
                            OrganizerItemFactory.createOrganizerWithRelation(it)
                        ),
                        code = it.organizer.code ?: ""
                    )
                }
            }
    }

    /**
     * Emits a single snapshot and then completes, so later data changes are not reflected. It runs
     * one count query per type in enum order, leaving out UNKNOWN, and all of them run on
     * ioDispatcher.
     */
    override val organizerTypes: Flow<List<OrganizerListType>>
        get() = flow {
            emit(
                OrganizerItemType.entries
                    .filter { it != OrganizerItemType.UNKNOWN }
                    .toList()
                    .map { type: OrganizerItemType ->
                        OrganizerListType(
                            count = organizerItemDao.getItemsTypeCount(type),
                            type = type
                        )
                    }
            )
        }.flowOn(ioDispatcher)

    /**
     * Maps each system tag entity into the domain OrganizerTag.
     */
    override val systemTagsFlow: Flow<List<OrganizerTag>>
        get() = tagDao.getSystemTagsFlow().map { tags -> tags.map { it.fromEntity() } }

    /**
     * An empty id set goes straight to the DAO. The mapping runs on ioDispatcher.
     */
    override suspend fun getTagsById(selectedTagIds: Set<String>): List<OrganizerTag> =
        withContext(ioDispatcher) {
            tagDao.getById(selectedTagIds).map { it.fromEntity() }
        }

    /**
     * Delegates the whole association step to organizerDatabaseManager.
     */
    override suspend fun linkToMyAccount() {
        organizerDatabaseManager.linkItemsToMyAccount()
    }

    /** The stored item's creation date when uid names one, else now (a new item). */
    private suspend fun creationDateOf(uid: String?): LocalDateTime =
        uid?.let { organizerItemDao.getItemByUid(it)?.creationDate } ?: LocalDateTime.now()

    /**
     * The item id and both indexes are passed on unchanged; any range checks are up to the DAO.
     */
    override suspend fun moveItem(itemId: String, from: Int, to: Int) {
        organizerItemDao.moveItemByIndex(itemId, from, to)
    }

    /**
     * Runs each id in turn on ioDispatcher. Items in a folder are deleted only when
     * shouldRemoveItems is true.
     */
    override suspend fun removeFolderByIds(
        folderIds: Set<String>,
        shouldRemoveItems: Boolean
    ) {
        withContext(ioDispatcher) {
            folderIds.forEach { id ->
                folderDao.deleteFolderById(id)
                if (shouldRemoveItems) {
                    organizerItemDao.deleteByFolderId(id)
                }
            }
        }
    }

    /**
     * For each uid only the item row is removed. Unlike deleteItem, no tag-link or contained-item
     * delete is called.
     */
    override suspend fun removeItemByUids(uids: Set<String>) {
        withContext(ioDispatcher) {
            uids.forEach {
                organizerItemDao.removeItemByUid(it)
            }
        }
    }

    /**
     * The note is stored in the username field and the code in the password field.
     */
    override suspend fun saveAccessCode(
        uid: String?,
        title: String,
        code: String,
        note: String,
        attachments: List<OrganizerAttachment>,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        folder: OrganizerFolderEntity?
    ) {
        // A null uid creates a new item, while an existing uid is overwritten by the upsert. An
        // edit keeps the item's creation date; lastEdited is reset to now on every save.
        val organizerItem = OrganizerItem.AccessCodesItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = folder,
            title = title,
            username = note,
            password = code,
            tags = selectedTags?.toList(),
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now()
        )
        // The item row is written before the tag links, so the links point at a uid that already
        // exists.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // With a null selection no links are written, and any existing links are left as they are.
        if (selectedTags != null) {
            // organizerItem.uid is used rather than uid, so a new item's generated id gets the
            // links.
            saveOrganizerItemTags(
                uid = organizerItem.uid,
                selectedTags = selectedTags
            )
        }
    }

    /**
     * Returns the uid, which for a new belonging is the one generated here, so the caller can
     * refer to the stored item. A null barcode is stored as an empty detail code.
     */
    override suspend fun saveBelonging(
        uid: String?,
        name: String,
        description: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        image: OrganizerAttachment?,
        smartLabelBarcode: String?,
        containedItems: ImmutableList<OrganizerContainedItemEntity>,
        folder: OrganizerFolderEntity?
    ): String {
        // A null uid means a new belonging. An edit keeps its creation date; lastEdited is now.
        val organizerItem = OrganizerItem.BelongingsItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = folder,
            tags = selectedTags?.toList(),
            title = name,
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now(),
            containedItemList = containedItems,
            detailImage = image,
            detailCode = smartLabelBarcode ?: "",
            detailDescription = description,
            detailFilePath = attachments,
            detailVideoPath = ""
        )
        // The entity is built once so that the uid given to the contained items is exactly the one
        // being saved.
        val entity = organizerItem.toEntity()
        // Contained items that report isNotEmpty false are dropped. The rest are copied with
        // organizerItemId set to this belonging's uid, so items from a new belonging point at its
        // freshly generated id. The item list keeps the unfiltered containedItems.
        organizerItemDao.saveBelongings(
            entity,
            containedItems
                .filter { it.isNotEmpty }
                .map { it.copy(organizerItemId = entity.uid) }
        )
        // A null selection leaves existing links untouched, while an empty set clears them.
        if (selectedTags != null) {
            saveOrganizerItemTags(
                uid = organizerItem.uid,
                selectedTags = selectedTags
            )
        }

        // organizerItem.uid is returned rather than uid, so a new belonging's generated id comes
        // back.
        return organizerItem.uid
    }

    /**
     * The title joins the first name, last name and nickname with single spaces, so "A", "B" and
     * "" give "A B " with a trailing space. The item itself carries empty email and phone lists;
     * those rows are written separately below.
     */
    override suspend fun saveContact(
        uid: String?,
        firstName: String,
        lastName: String,
        nickName: String,
        note: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        phoneNumbers: ImmutableMap<String, PhoneType>,
        emails: ImmutableSet<String>,
        folder: OrganizerFolderEntity?
    ) {
        // A null uid creates a new contact, and an edit keeps its stored creation date.
        val organizerItem = OrganizerItem.ContactsItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = folder,
            title = firstName + " " + lastName + " " + nickName,
            description = null,
            note = note,
            firstName = firstName,
            lastName = lastName,
            nickname = nickName,
            filePath = attachments,
            tags = selectedTags?.toList(),
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now(),
            emailAddress = listOf(),
            phoneNumbers = listOf()
        )
        // Upserted before the phone and email rows, which are keyed by organizerItem.uid.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // A null selection leaves existing tag links untouched.
        if (selectedTags != null) {
            saveOrganizerItemTags(
                uid = organizerItem.uid,
                selectedTags = selectedTags
            )
        }
        // Numbers are written when editing or when the map is non-empty, so an edit with an empty
        // map clears stored numbers. Each entry's key is the number and its value the type.
        if (uid != null || phoneNumbers.isNotEmpty()) {
            // Each row carries the contact's uid in its id field.
            contactsPhoneNumberDao.updatePhoneNumbers(
                organizerItem.uid,
                phoneNumbers.map {
                    ContactsPhoneNumberEntity(
                        value = it.key,
                        id = organizerItem.uid,
                        phoneType = it.value
                    )
                }
            )
        }

        // Emails are written when editing or when the list is non-empty, so an edit with an empty
        // list clears stored emails.
        if (uid != null || emails.isNotEmpty()) {
            // Each address becomes one row tied to the contact's uid.
            contactsEmailDao.updateEmails(
                organizerItem.uid,
                emails.map {
                    ContactsEmailEntity(
                        id = organizerItem.uid,
                        value = it
                    )
                }
            )
        }
    }

    /**
     * A null attachment list is stored as empty, and a null uid creates a new document.
     */
    override suspend fun saveDocument(
        uid: String?,
        title: String,
        documentNumber: String?,
        note: String?,
        selectedFolder: OrganizerFolderEntity?,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>?
    ) {
        // The item always carries an empty tag list. Tags are kept only as link rows, written
        // below from selectedTags.
        val organizerItem = OrganizerItem.DocumentItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = selectedFolder,
            tags = listOf(),
            title = title,
            number = documentNumber,
            note = note,
            attachments = attachments ?: emptyList(),
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now()
        )
        // A repeated uid overwrites the stored document.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // A null selection leaves existing links untouched.
        if (selectedTags != null) {
            saveOrganizerItemTags(organizerItem.uid, selectedTags)
        }
    }

    /**
     * Unlike the other save methods, the tags arrive as a List rather than a set.
     */
    override suspend fun saveGeneralReceipt(
        uid: String?,
        title: String,
        selectedFolder: OrganizerFolderEntity?,
        selectedTags: List<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        receiptAmount: Double?,
        purchaseDate: Long?,
        note: String?
    ) {
        // The arguments are positional, so their order must follow the GeneralReceiptsItem
        // constructor. purchaseDate is passed through as a raw Long and may be null.
        val organizerItem = OrganizerItem.GeneralReceiptsItem(
            uid ?: UUID.randomUUID().toString(),
            selectedFolder,
            title,
            attachments,
            selectedTags,
            selectedLocation,
            null,
            receiptAmount,
            purchaseDate,
            note,
            creationDateOf(uid),
            LocalDateTime.now()
        )

        // A null uid creates a new receipt. An edit keeps its creation date; lastEdited is now.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // A null selection leaves existing tag links untouched, and an empty list clears them.
        if (selectedTags != null) {
            saveOrganizerItemTags(organizerItem.uid, selectedTags)
        }
    }

    /**
     * The note is stored as the item's description and the url as its link.
     */
    override suspend fun saveLink(
        uid: String?,
        title: String,
        url: String,
        note: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?
    ) {
        // A null uid creates a new link item, and an edit keeps its creation date.
        val organizerItem = OrganizerItem.LinkItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = folder,
            title = title,
            description = note,
            filePath = attachments,
            tags = selectedTags?.toList(),
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now(),
            link = url
        )
        // A repeated uid overwrites the stored row.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // A null selection leaves existing tag links untouched.
        if (selectedTags != null) {
            saveOrganizerItemTags(
                uid = organizerItem.uid,
                selectedTags = selectedTags
            )
        }
    }

    /**
     * A null uid creates a new photo item. The note and attachments are stored on the item.
     */
    override suspend fun savePhoto(
        uid: String?,
        title: String,
        note: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?
    ) {
        // Tags are kept both on the item and as link rows below.
        val organizerItem = OrganizerItem.PhotoItem(
            uid = uid ?: UUID.randomUUID().toString(),
            folder = folder,
            title = title,
            note = note,
            filePath = attachments,
            tags = selectedTags?.toList(),
            location = selectedLocation,
            creationDate = creationDateOf(uid),
            lastEdited = LocalDateTime.now()
        )
        // A repeated uid overwrites the stored row.
        organizerItemDao.upsert(
            organizerItem.toEntity()
        )
        // A null selection leaves existing links untouched.
        if (selectedTags != null) {
            saveOrganizerItemTags(organizerItem.uid, selectedTags)
        }
    }

    /**
     * Returns null when no folder has this id. Otherwise it returns the copy with the new name and
     * a fresh lastEdited. The lookup runs on ioDispatcher, but the update runs on the caller's
     * dispatcher.
     */
    override suspend fun updateFolderById(id: String, newName: String): OrganizerFolderEntity? {
        getFolderById(id)?.let { folder ->
            val updatedFolder = folder.copy(name = newName, lastEdited = LocalDateTime.now())
            folderDao.update(updatedFolder)
            return updatedFolder
        }
        return null
    }


}
