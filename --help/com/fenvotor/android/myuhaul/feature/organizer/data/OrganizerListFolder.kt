package com.fenvotor.android.myuhaul.feature.organizer.data

/**
 * A folder entry for a list, carrying how many items it holds.
 */
data class OrganizerListFolder(
    val id: String,
    val name: String,
    val itemCount: Int
)
