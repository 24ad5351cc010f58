package com.fenvotor.android.myuhaul.core.room.organizer

import java.util.UUID

/**
 * uid defaults to a fresh UUID, so otherwise identical entities compare unequal.
 */
data class OrganizerTagEntity(
    val uid: String = UUID.randomUUID().toString(),
    val name: String,
    val isSystemTag: Boolean
)
