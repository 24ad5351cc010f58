package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class OrganizerItemWithTags(
    @Embedded val organizer: OrganizerItemEntity,
    @Relation(
        parentColumn = "uid",
        entityColumn = "uid",
        associateBy = Junction(
            value = OrganizerItemTagRefEntity::class,
            parentColumn = "itemId",
            entityColumn = "tagId",
        ),
    )
    val tags: List<OrganizerTagEntity>,
)
