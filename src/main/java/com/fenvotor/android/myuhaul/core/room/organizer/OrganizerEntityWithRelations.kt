package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Tags are joined through OrganizerItemTagRefEntity. phoneNumbers and emailAddresses are both matched on
 * personId equal to contactId. Room loads each relation with its own query.
 */
data class OrganizerEntityWithRelations(
    @Embedded val organizer: OrganizerItemEntity,
    @Relation(
        parentColumn = "uid",
        entityColumn = "tagId",
        associateBy = Junction(OrganizerItemTagRefEntity::class)
    )
    val tags: List<OrganizerTagEntity>,
    @Relation(
        parentColumn = "locationId",
        entityColumn = "id"
    )
    val location: OrganizerLocationEntity? = null,
    @Relation(
        parentColumn = "folderId",
        entityColumn = "id"
    )
    val folder: OrganizerFolderEntity? = null,
    @Relation(
        parentColumn = "uid",
        entityColumn = "organizerItemId"
    )
    val containedItems: List<OrganizerContainedItemEntity> = emptyList(),
    @Relation(
      parentColumn = "personId", entityColumn = "contactId"
    )
    val phoneNumbers: List<ContactsPhoneNumberEntity> = emptyList(),

    @Relation(
        parentColumn = "personId", entityColumn = "contactId"
    )
    val emailAddresses: List<ContactsEmailEntity> = emptyList(),
)
