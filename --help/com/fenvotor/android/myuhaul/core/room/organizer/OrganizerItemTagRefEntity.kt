package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.Entity

/**
 * A composite key lets an item link to many tags, and a tag to many items, but each pair only
 * once.
 */
@Entity(
    tableName = "organizer_tags_ref",
    primaryKeys = ["itemId", "tagId"],
)
data class OrganizerItemTagRefEntity(
    val itemId: String,
    val tagId: String,
)
