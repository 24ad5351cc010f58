package com.fenvotor.android.myuhaul.core.data.model.eventlogger

/**
 * Each constant's name becomes the logged event name; renaming one changes it.
 */
enum class EventType {
    OrganizerItemAdded,
    OrganizerItemDeleted,
    OrganizerItemEdited,
    OrganizerTagAdded,
    OrganizerTagDeleted,
    OrganizerFolderAdded,
    OrganizerFolderDeleted,
    OrganizerLocationAdded,
    OrganizerLocationDeleted,
    OrganizerScanned,
    OrganizerItemTapped
}
