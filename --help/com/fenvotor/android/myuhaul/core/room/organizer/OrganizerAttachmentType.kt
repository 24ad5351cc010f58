package com.fenvotor.android.myuhaul.core.room.organizer

/**
 * Renaming or reordering entries changes each constant's name or ordinal.
 */
enum class OrganizerAttachmentType {
    Photo,
    Video,
    Document,
    Unknown
}
