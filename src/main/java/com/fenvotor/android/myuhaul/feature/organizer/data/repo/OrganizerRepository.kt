package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import collections.ClassFilter
import collections.OrderList
import collections.PhoneNumberList

import flow.Flow2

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
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemWithRelations

interface OrganizerRepository {

    suspend fun saveAccessCode(
        uid: String?,
        title: String,
        code: String,
        note: String,
        attachments: List<OrganizerAttachment>,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        folder: OrganizerFolderEntity?,
    )


    /**
     * This is the only save that returns a value, and the only one whose uid defaults to null, so
     * callers may omit it.
     */
    suspend fun saveBelonging(
        uid: String? = null,
        name: String,
        description: String,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        image: OrganizerAttachment?,
        smartLabelBarcode: String?,
        containedItems: OrderList,
        folder: OrganizerFolderEntity?,
    ): String

    suspend fun saveLink(
        uid: String?,
        title: String,
        url: String,
        note: String,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?,
    )

    /**
     * These getters are not suspend functions, so they can be called outside a coroutine.
     */
    fun getOrganizerItemsByLocation(locationId: Int): Flow2

    suspend fun getOrganizerItemsByName(name: String): OrganizerItemEntity?

    suspend fun getOrganizerItemsByBarcode(qrCode: String): OrganizerItemEntity?

    suspend fun getContainedItem(uid: String): kotlin.collections.List<OrganizerContainedItemEntity>

    suspend fun getItemByUid(belongingUid: String): OrganizerItemWithRelations?

    fun getOrganizerItemsByFolder(folderId: String): Flow2

    suspend fun savePhoto(
        uid: String?,
        title: String,
        note: String,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?,
    )

    suspend fun saveContact(
        uid: String?,
        firstName: String,
        lastName: String,
        nickName: String,
        note: String,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        phoneNumbers: PhoneNumberList,
        emails: ClassFilter,
        folder: OrganizerFolderEntity?,
    )

    /**
     * Unlike the other save functions, the folder comes before the tags and location here, and
     * both note and attachments are nullable. Positional calls copied from a sibling save will
     * pass arguments in the wrong slots, so use named arguments.
     */
    suspend fun saveDocument(
        uid: String?,
        title: String,
        documentNumber: String?,
        note: String?,
        selectedFolder: OrganizerFolderEntity?,
        selectedTags: ClassFilter?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: kotlin.collections.List<OrganizerAttachment>?,
    )

    fun getOrganizerItemsByType(type: OrganizerItemType): Flow2

    /**
     * Tags are a plain list of OrganizerTag rather than a ClassFilter, and the uid parameter is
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

    suspend fun linkToMyAccount()

    val organizerItems: Flow2
    val allTags: Flow2
    val systemTagsFlow: Flow2

    val organizerAccessState: Flow2

    val organizerFolders: Flow2

    val allFolders: Flow2

    val organizerTypes: Flow2

    suspend fun filter(keyword: String): kotlin.collections.List<OrganizerSortingItem>

    suspend fun moveItem(itemId: String, from: Int, to: Int)
    /**
     * Both the name and a nullable uid are passed to this lookup.
     */
    suspend fun getAnotherItemByName(name: String, uid: String?): OrganizerItemEntity?

    suspend fun folderExists(id: String?, name: String): Boolean

    suspend fun getContactsEmail(contactId: String): List<ContactsEmailEntity>

    suspend fun getContactsPhoneNumber(contactId: String): List<ContactsPhoneNumberEntity>

    /**
     * Unlike getItemByUid, this declares a non-null result, so callers cannot test it for null.
     */
    suspend fun getFolderById(id: String): OrganizerFolderEntity

    suspend fun addTag(name: Collection<OrganizerTag>)

    /**
     * Unlike the collection overload, this addTag returns a String.
     */
    suspend fun addTag(name: String) : String


    suspend fun addNewFolder(folderName: String): OrganizerFolderEntity

    suspend fun getBackup(): List<OrganizerItem>

    suspend fun updateFolderById(
        id: String,
        newName: String
    ): OrganizerFolderEntity


    suspend fun getTagsById(
        selectedTagIds: Set<String>
    ): List<OrganizerTag>

    suspend fun deleteTagById(id: String)

    suspend fun deleteTagByIds(ids: Set<String>)

    /**
     * A single flag applies to every folder in the set.
     */
    suspend fun removeFolderByIds(
        folderIds: Set<String>,
        shouldRemoveItems: Boolean
    )

    suspend fun removeItemByUids(uids: Set<String>)

    suspend fun deleteFolder(id: String)

    suspend fun deleteItem(itemID: String, type: OrganizerItemType)
}
