/*
 * Turns organizer data into OrganizerEventLogger.Item records. The data comes either from a stored
 * list item or from the item editor's current UI state. Both mappings report only counts and
 * presence flags, never the item's content.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorUiState

/**
 * A null attachments list counts as 0. hasContainedItems is always false here.
 */
internal fun OrganizerListItem.toEventLogger(eventType: EventType) = OrganizerEventLogger.Item(
    eventType = eventType,
    id = this.uid,
    type = this.type.toString(),
    hasFolder = this.folderId != null,
    attachmentCount = this.attachments?.size ?: 0,
    tagCount = this.tagList.size,
    hasContainedItems = false,
    hasSmartLabel = this.code != null,
    hasLocation = this.locationId != null
)

/**
 * The id and type come from the caller, not from the state. hasContainedItems and hasSmartLabel
 * are always false.
 */
internal fun OrganizerItemEditorUiState.toEventLogger(
    eventType: EventType,
    uid: String,
    type: OrganizerItemType
) = OrganizerEventLogger.Item(
    eventType = eventType,
    id = uid,
    type = type.name,
    hasFolder = this.selectedFolder != null,
    attachmentCount = this.attachments.size,
    tagCount = this.selectedTags.size,
    hasContainedItems = false,
    hasSmartLabel = false,
    hasLocation = this.selectedLocation != null
)
