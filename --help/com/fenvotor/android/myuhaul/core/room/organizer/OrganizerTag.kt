package com.fenvotor.android.myuhaul.core.room.organizer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Omitting id generates a new random UUID, also when decoding input lacking id.
 */
@Parcelize
@Serializable
data class OrganizerTag(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val isSystemTag: Boolean
) : Parcelable
