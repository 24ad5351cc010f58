/*
 * Declares the contract for the organizer's data: saving each kind of item, reading items and
 * their related contacts, tags and folders, and deleting or reorganizing them. The save methods
 * share the parameters for tags, location, attachments and folder, and differ in their
 * type-specific fields. Members that return Flow give callers a stream to collect. The suspend
 * members give a single result per call.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.Flow

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerAccessState
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemWithRelations

interface OrganizerRepository {

    /**
     * Tags, location and folder are all nullable. Nothing is returned, so a caller gets no
     * identifier back from this save.
     */
    suspend fun saveAccessCode(
        uid: String?,
        title: String,
        code: String,
        note: String,
        attachments: List<OrganizerAttachment>,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        folder: OrganizerFolderEntity?,
    )


    /**
     * Of the save methods, only this one defaults uid to null and only this one returns a String.
     * It also takes a separate image attachment and an ordered list of contained items, apart from
     * the general attachments.
     */
    suspend fun saveBelonging(
        uid: String? = null,
        name: String,
        description: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        image: OrganizerAttachment?,
        smartLabelBarcode: String?,
        containedItems: ImmutableList<OrganizerContainedItemEntity>,
        folder: OrganizerFolderEntity?,
    ): String

    /**
     * Apart from the url field, this has the same shape as saveAccessCode, with the parameters in
     * a different order.
     */
    suspend fun saveLink(
        uid: String?,
        title: String,
        url: String,
        note: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?,
    )

    /**
     * The location id is an Int, while getOrganizerItemsByFolder takes its folder id as a String.
     */
    fun getOrganizerItemsByLocation(locationId: Int): Flow<List<OrganizerListItem>>

    /**
     * This returns at most one entity, or null.
     */
    suspend fun getOrganizerItemsByName(name: String): OrganizerItemEntity?

    suspend fun getOrganizerItemsByBarcode(qrCode: String): OrganizerItemEntity?

    suspend fun getContainedItem(uid: String): kotlin.collections.List<OrganizerContainedItemEntity>

    /**
     * This returns the item together with its relations, or null.
     */
    suspend fun getItemByUid(belongingUid: String): OrganizerItemWithRelations?

    fun getOrganizerItemsByFolder(folderId: String): Flow<List<OrganizerListItem>>

    /**
     * Unlike saveBelonging, there is no dedicated image parameter, so the photo content can only
     * travel in attachments.
     */
    suspend fun savePhoto(
        uid: String?,
        title: String,
        note: String,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?,
    )

    /**
     * Phone numbers are a map keyed by String with a PhoneType value, so a given number key
     * carries exactly one type. Emails are a set, so duplicates cannot be passed.
     */
    suspend fun saveContact(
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
        folder: OrganizerFolderEntity?,
    )

    /**
     * Here the folder is named selectedFolder and comes before tags. Attachments, documentNumber
     * and note are all nullable.
     */
    suspend fun saveDocument(
        uid: String?,
        title: String,
        documentNumber: String?,
        note: String?,
        selectedFolder: OrganizerFolderEntity?,
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: kotlin.collections.List<OrganizerAttachment>?,
    )

    /**
     * This has the same Flow shape as the location and folder queries.
     */
    fun getOrganizerItemsByType(type: OrganizerItemType): Flow<List<OrganizerListItem>>

    /**
     * Tags are a plain list of OrganizerTag rather than an ImmutableSet, and the uid parameter is
     * named itemUid. Amount, purchase date and note may all be null.
     */
    suspend fun saveGeneralReceipt(
        itemUid: String?,
        title: String,
        selectedFolder: OrganizerFolderEntity?,
        selectedTags: kotlin.collections.List<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        receiptAmount: Double?,
        purchaseDate: Long?,
        note: String?,
    )

    /**
     * This takes no arguments and returns nothing.
     */
    suspend fun linkToMyAccount()

    val organizerItems: Flow<List<OrganizerSortingItem>>
    /**
     * Tags are exposed both through this function and through the systemTagsFlow property, and
     * both have the same element type.
     */
    fun getAllTags(): Flow<List<OrganizerTag>>
    val systemTagsFlow: Flow<List<OrganizerTag>>

    val organizerAccessState: Flow<OrganizerAccessState>

    /**
     * This property and getAllFolders both expose Flow<List<OrganizerFolderEntity>>.
     */
    val organizerFolders: Flow<List<OrganizerFolderEntity>>

    fun getAllFolders(): Flow<List<OrganizerFolderEntity>>

    val organizerTypes: Flow<List<OrganizerListType>>

    /**
     * This returns a one-time list rather than a Flow, so the result does not update after the
     * call.
     */
    suspend fun filter(keyword: String): kotlin.collections.List<OrganizerSortingItem>

    /**
     * The item is identified by a String id, and its from and to positions are Ints.
     */
    suspend fun moveItem(itemId: String, from: Int, to: Int)
    /**
     * This takes the item's nullable uid alongside the name, and returns an entity or null.
     */
    suspend fun getAnotherItemByName(name: String, uid: String?): OrganizerItemEntity?

    suspend fun folderExists(id: String?, name: String): Boolean

    /**
     * This returns a list for the contact id, which holds all of that contact's emails.
     */
    suspend fun getContactsEmail(contactId: String): List<ContactsEmailEntity>

    /**
     * This returns a list for the contact id, which holds all of that contact's phone numbers.
     */
    suspend fun getContactsPhoneNumber(contactId: String): List<ContactsPhoneNumberEntity>

    /**
     * Like getItemByUid, this returns null when no folder has the id.
     */
    suspend fun getFolderById(id: String): OrganizerFolderEntity?

    suspend fun addTag(name: Collection<OrganizerTag>)

    /**
     * Unlike the collection overload, which returns nothing, this overload returns a String.
     */
    suspend fun addTag(name: String) : String


    /**
     * This returns a non-null entity, while updateFolderById may return null.
     */
    suspend fun addNewFolder(folderName: String): OrganizerFolderEntity

    /**
     * The backup is a list of OrganizerItem rather than OrganizerItemEntity.
     */
    suspend fun getBackup(): List<OrganizerItem>

    suspend fun updateFolderById(
        id: String,
        newName: String
    ): OrganizerFolderEntity?


    suspend fun getTagsById(
        selectedTagIds: Set<String>
    ): List<OrganizerTag>

    /**
     * deleteTagByIds takes a set of ids for bulk removal.
     */
    suspend fun deleteTagById(id: String)

    suspend fun deleteTagByIds(ids: Set<String>)

    /**
     * A single shouldRemoveItems flag applies to every folder id in the set.
     */
    suspend fun removeFolderByIds(
        folderIds: Set<String>,
        shouldRemoveItems: Boolean
    )

    /**
     * Because the uids are a Set, each uid is passed at most once.
     */
    suspend fun removeItemByUids(uids: Set<String>)

    suspend fun deleteFolder(id: String)

    /**
     * This requires the item's type alongside its id.
     */
    suspend fun deleteItem(itemID: String, type: OrganizerItemType)
}
