/*
 * Holds one immutable snapshot of the organizer item editor screen: the chosen folder, location
 * and tags, the attachments, the list of folders to choose from, flags that open dialogs, the
 * attachment menu or the text scanner, loading and save results, and snackbar messages. Because it
 * is a data class, a change is made by copying it with new field values.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.utils.UiText

/**
 * With no arguments it is an empty editor: nothing selected, no attachments or folders, every flag
 * false, both messages null; selected tags are a set, so a tag added twice is kept once.
 */
data class OrganizerItemEditorUiState(
    val selectedFolder: OrganizerFolderEntity? = null,
    val attachments: List<OrganizerAttachment> = emptyList(),
    val selectedTags: ImmutableSet<OrganizerTag> = emptySet<OrganizerTag>().toImmutableSet(),
    val isLoading: Boolean = false,
    val selectedLocation: OrganizerLocationEntity? = null,
    val folders: ImmutableList<OrganizerFolderEntity> = emptyList<OrganizerFolderEntity>().toImmutableList(),
    val shouldShowAddFolderDialog: Boolean = false,
    val snackbarMessage: UiText? = null,
    val isAttachmentMenuVisible: Boolean = false,
    val isContainer: Boolean = false,
    val shouldShowAddTagDialog: Boolean = false,
    val shouldShowTextScanner: Boolean = false,
    val snackbarMessageRes: UiText? = null,
    val saveActionSucceeded: Boolean = false
)
