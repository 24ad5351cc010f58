/*
 * Turns a stored organizer row and its related rows into a domain OrganizerItem, wrapped together
 * with those relations. The first overload unpacks an OrganizerEntityWithRelations and passes its
 * fields to the second. The second turns null lists into defaults, converts the tags once, and
 * asks createOrganizer to pick the concrete OrganizerItem subtype from the row's type. The same
 * tag list, location, phone and email values end up both inside the item and on the wrapper.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.feature.organizer.fromEntity

object OrganizerItemFactory {
    /**
     * Shortcut for a query result that already bundles the item with its relations; it adds no
     * logic of its own, so mapping changes belong in the overload below.
     */
    fun createOrganizerWithRelation(
        itemEntityWithRelations: OrganizerEntityWithRelations,
    ): OrganizerItemWithRelations {
        return createOrganizerWithRelation(
            organizerEntity = itemEntityWithRelations.organizer,
            tags = itemEntityWithRelations.tags,
            location = itemEntityWithRelations.location,
            folder = itemEntityWithRelations.folder,
            contactsPhoneNumber = itemEntityWithRelations.phoneNumbers,
            contactsEmails = itemEntityWithRelations.emailAddresses,
            containedItems = itemEntityWithRelations.containedItems
        )
    }

    /**
     * Builds the result from separately loaded pieces. Null tag and contained-item lists become
     * empty lists, while null phone and email lists reach the wrapper unchanged and are only
     * defaulted inside a contacts item.
     */
    @Suppress("LongParameterList")
    fun createOrganizerWithRelation(
        organizerEntity: OrganizerItemEntity,
        tags: List<OrganizerTagEntity>?,
        location: OrganizerLocationEntity?,
        folder: OrganizerFolderEntity?,
        contactsPhoneNumber: List<ContactsPhoneNumberEntity>?,
        contactsEmails: List<ContactsEmailEntity>?,
        containedItems: List<OrganizerContainedItemEntity>?

    ): OrganizerItemWithRelations {
        // Tags are converted once and the same list is reused for the item and the wrapper, so
        // three tag rows give one three-element list seen in both places.
        val tagList = tags?.map { it.fromEntity() } ?: emptyList()
        val resultOrganizerItem = createOrganizer(
            entity = organizerEntity,
            location = location,
            tags = tagList,
            containedItems = containedItems ?: emptyList(),
            folderEntity = folder,
            phoneNumbers = contactsPhoneNumber,
            emailAddress = contactsEmails
        )

        // The folder is converted here and again inside createOrganizer, each with its own
        // fromEntity call.
        return OrganizerItemWithRelations(
            organizer = resultOrganizerItem,
            tags = tagList,
            location = location,
            folder = folder?.fromEntity(),
            phoneNumbers = contactsPhoneNumber,
            emailAddress = contactsEmails
        )
    }

    /**
     * Picks the OrganizerItem subtype from entity.type; the when has no else branch, so a new
     * OrganizerItemType value will not compile until a branch is added here.
     */
    @Suppress("LongMethod")
    private fun createOrganizer(
        entity: OrganizerItemEntity,
        location: OrganizerLocationEntity?,
        tags: List<OrganizerTag>,
        containedItems: List<OrganizerContainedItemEntity> = emptyList(),
        folderEntity: OrganizerFolderEntity?,
        phoneNumbers: List<ContactsPhoneNumberEntity>?,
        emailAddress: List<ContactsEmailEntity>?,

        ): OrganizerItem {
        // Converted before the when so every typed branch shares it; the Unknown branch ignores
        // it.
        val folder = folderEntity?.fromEntity()
        return when (entity.type) {
            // Belongings is the only type that receives containedItems; a null code becomes an
            // empty string and the video path is always empty.
            OrganizerItemType.BELONGINGS -> {
                OrganizerItem.BelongingsItem(
                    uid = entity.uid,
                    folder = folder,
                    tags = tags,
                    title = entity.title,
                    location = location,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited,
                    containedItemList = containedItems,
                    detailImage = entity.image,
                    detailCode = entity.code ?: "",
                    detailDescription = entity.description,
                    detailFilePath = entity.attachments,
                    detailVideoPath = ""
                )
            }

            // The note is passed through as is here, unlike contacts, access codes and links,
            // which replace a null note with an empty string.
            OrganizerItemType.DOCUMENTS -> {
                OrganizerItem.DocumentItem(
                    uid = entity.uid,
                    folder = folder,
                    tags = tags,
                    title = entity.title,
                    number = entity.documentNumber,
                    note = entity.note,
                    attachments = entity.attachments,
                    location = location,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited,
                )
            }

            OrganizerItemType.GENERAL_RECEIPTS -> {
                OrganizerItem.GeneralReceiptsItem(
                    uid = entity.uid,
                    folder = folder,
                    title = entity.title,
                    filePath = entity.attachments,
                    tags = tags,
                    location = location,
                    receiptNumber = entity.receiptNumber,
                    receiptAmount = entity.receiptAmount,
                    purchaseDate = entity.purchaseDate,
                    note = entity.note,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited
                )
            }

            OrganizerItemType.PHOTOS -> {
                OrganizerItem.PhotoItem(
                    uid = entity.uid,
                    folder = folder,
                    title = entity.title,
                    note = entity.note,
                    filePath = entity.attachments,
                    tags = tags,
                    location = location,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited
                )
            }

            // Contacts are the only type that uses the phone and email lists; null lists become
            // empty, and null names or note become empty strings, so a row with no first name
            // yields firstName "".
            OrganizerItemType.CONTACTS -> {
                OrganizerItem.ContactsItem(
                    uid = entity.uid,
                    folder = folder,
                    title = entity.title,
                    description = entity.description,
                    note = entity.note ?: "",
                    firstName = entity.contactFirstName ?: "",
                    lastName = entity.contactLastName ?: "",
                    nickname = entity.contactNikeName,
                    filePath = entity.attachments,
                    tags = tags,
                    location = location,
                    phoneNumbers = phoneNumbers ?: emptyList(),
                    emailAddress = emailAddress ?: emptyList(),
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited
                )
            }

            // The note column supplies the username and the accessCode column the password, each
            // becoming an empty string when null.
            OrganizerItemType.ACCESS_CODES -> {
                OrganizerItem.AccessCodesItem(
                    uid = entity.uid,
                    folder = folder,
                    title = entity.title,
                    username = entity.note ?: "",
                    password = entity.accessCode ?: "",
                    tags = tags,
                    location = location,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited
                )
            }

            // The note column becomes the description and the url column the link; a null url
            // gives an empty link.
            OrganizerItemType.LINK -> {
                OrganizerItem.LinkItem(
                    uid = entity.uid,
                    folder = folder,
                    title = entity.title,
                    description = entity.note ?: "",
                    tags = tags,
                    location = location,
                    link = entity.url ?: "",
                    filePath = entity.attachments,
                    creationDate = entity.creationDate,
                    lastEdited = entity.lastEdited
                )
            }

            // An unknown type yields a default Unknown item that carries none of the row's fields,
            // not even its uid.
            OrganizerItemType.UNKNOWN -> {
                OrganizerItem.Unknown()
            }
        }
    }
}
