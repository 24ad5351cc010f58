/*
 * Converts organizer data between Room entity types and the types the organizer feature and its UI
 * work with. toEntity flattens every OrganizerItem subtype into one OrganizerItemEntity row whose
 * type field records the subtype, and folder and location references are stored only as their ids.
 * The tag and folder converters copy fields one to one. latLng turns an entity's stored
 * coordinates into a map LatLng, and toOrganizerIconEnum picks the icon for an item type.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerIconEnum
import java.time.LocalDateTime

/**
 * Returns a new OrganizerFolderEntity carrying only this folder's id, name, creationDate and
 * lastEdited, so the result has the same type as the receiver.
 */
fun OrganizerFolderEntity.fromEntity() = OrganizerFolderEntity(this.id, this.name, this.creationDate, this.lastEdited)

/**
 * Builds an OrganizerTag from the entity's uid, name and isSystemTag, passed positionally in that
 * order.
 */
fun OrganizerTagEntity.fromEntity() = OrganizerTag(this.uid, this.name, this.isSystemTag)

val OrganizerLocationEntity.latLng: LatLng?
    get() = latitude?.let { lat ->
        longitude?.let { lng ->
            LatLng(lat.toDouble(), lng.toDouble())
        }
    }

/**
 * Fields that lack a dedicated column go into shared ones, so anything reading rows back must use
 * the same mapping: LinkItem.description and AccessCodesItem.username land in note, the password
 * goes in accessCode, and BelongingsItem.detailFilePath goes in attachments. AccessCodesItem
 * always stores an empty attachment list and GeneralReceiptsItem an empty description. Unknown
 * becomes a placeholder with an empty uid, the title "Unknown Item" and a creationDate equal to
 * the time of mapping.
 */
fun OrganizerItem.toEntity(): OrganizerItemEntity {
    // In every branch a null folder or location becomes a null folderId or locationId.
    return when (this) {
        is OrganizerItem.DocumentItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.DOCUMENTS,
            folderId = this.folder?.id,
            documentNumber = this.number,
            attachments = this.attachments,
            locationId = this.location?.id,
            note = this.note,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited
        )

        is OrganizerItem.BelongingsItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.BELONGINGS,
            description = this.detailDescription,
            image = this.detailImage,
            code = this.detailCode,
            folderId = this.folder?.id,
            attachments = this.detailFilePath,
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited
        )

        is OrganizerItem.PhotoItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.PHOTOS,
            folderId = this.folder?.id,
            attachments = this.filePath,
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited,
            note = this.note
        )

        is OrganizerItem.LinkItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.LINK,
            url = this.link,
            folderId = this.folder?.id,
            attachments = this.filePath,
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited,
            note = this.description
        )

        is OrganizerItem.ContactsItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.CONTACTS,
            folderId = this.folder?.id,
            description = this.description,
            attachments = this.filePath,
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited,
            contactFirstName = this.firstName,
            contactLastName = this.lastName,
            contactNikeName = this.nickname,
            note = this.note

        )

        is OrganizerItem.AccessCodesItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.ACCESS_CODES,
            folderId = this.folder?.id,
            attachments = emptyList(),
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited,
            accessCode = this.password,
            note = this.username
        )

        is OrganizerItem.GeneralReceiptsItem -> OrganizerItemEntity(
            uid = this.uid,
            title = this.title,
            type = OrganizerItemType.GENERAL_RECEIPTS,
            description = "",
            folderId = this.folder?.id,
            attachments = this.filePath,
            locationId = this.location?.id,
            creationDate = this.creationDate,
            lastEdited = this.lastEdited,
            note = this.note,
            receiptNumber = this.receiptNumber,
            receiptAmount = this.receiptAmount,
            purchaseDate = this.purchaseDate
        )

        is OrganizerItem.Unknown -> OrganizerItemEntity(
            uid = "",
            title = "Unknown Item",
            type = OrganizerItemType.UNKNOWN,
            description = null,
            folderId = null,
            attachments = emptyList(),
            locationId = null,
            creationDate = LocalDateTime.now(),
            lastEdited = null
        )
    }
}

/**
 * The when is an expression over the enum, so adding an OrganizerItemType without a branch fails
 * to compile. UNKNOWN has no icon of its own and reuses the BELONGINGS one.
 */
fun OrganizerItemType.toOrganizerIconEnum() = when (this) {
    OrganizerItemType.DOCUMENTS -> OrganizerIconEnum.DOCUMENTS
    OrganizerItemType.BELONGINGS -> OrganizerIconEnum.BELONGINGS
    OrganizerItemType.PHOTOS -> OrganizerIconEnum.PHOTOS
    OrganizerItemType.LINK -> OrganizerIconEnum.LINKS
    OrganizerItemType.CONTACTS -> OrganizerIconEnum.CONTACTS
    OrganizerItemType.ACCESS_CODES -> OrganizerIconEnum.ACCESS_CODE
    OrganizerItemType.GENERAL_RECEIPTS -> OrganizerIconEnum.GENERAL_RECEIPTS
    OrganizerItemType.UNKNOWN -> OrganizerIconEnum.BELONGINGS
}
