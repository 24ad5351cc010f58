/*
 * Describes which source a sorted organizer list draws from: an item type, a folder or a location,
 * with each variant both parcelable and JSON-serializable.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import android.os.Parcelable
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import kotlinx.parcelize.Parcelize

@kotlinx.serialization.Serializable
@kotlinx.serialization.json.JsonClassDiscriminator("__type")
sealed interface OrganizerSortedListSourceType: Parcelable {

    @Parcelize
    @kotlinx.serialization.Serializable
    data class ItemType(val type: OrganizerItemType): OrganizerSortedListSourceType

    @Parcelize
    @kotlinx.serialization.Serializable
    data class Folder(val title: String, val folderId: String): OrganizerSortedListSourceType

    @Parcelize
    @kotlinx.serialization.Serializable
    data class Location(val title: String, val locationId: Int): OrganizerSortedListSourceType
}
