package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorUiState

/**
 * A null attachments list counts as zero attachments.
 */
internal fun OrganizerListItem.toEventLogger(eventType: EventType) = OrganizerEventLogger.Item(
    eventType = eventType,
    id = this.uid,
    itemType = this.type.toString(),
    isInFolder = this.folderId != null,
    numberOfAttachments = this.attachments?.size ?: 0,
    numberOfTags = this.tagList.size,
    hasADescription = false,
    code = this.code != null,
    hasLocationAttached = this.locationId != null
)

/**
 * Builds the same event shape from the editor state, for items that may not be saved yet.
 */
internal fun OrganizerItemEditorUiState.toEventLogger(
    eventType: EventType,
    uid: String,
    type: OrganizerItemType
) = OrganizerEventLogger.Item(
    eventType = eventType,
    id = uid,
    itemType = type.name,
    isInFolder = this.selectedFolder != null,
    numberOfAttachments = this.attachments.size,
    numberOfTags = this.selectedTags.size,
    hasADescription = false,
    code = false,
    hasLocationAttached = this.selectedLocation != null
)
