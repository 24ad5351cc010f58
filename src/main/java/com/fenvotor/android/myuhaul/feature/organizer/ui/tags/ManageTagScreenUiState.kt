/*
 * Immutable snapshot of the tag management screen: user tags, system tags, the text typed for a
 * new tag, the current selection, and flags for the discard dialog, the delete confirmation and
 * back navigation. Every field defaults to empty or false, so a no-argument instance describes the
 * starting screen.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag

internal data class ManageTagScreenUiState(
    val tags: ImmutableSet<OrganizerTag> = emptySet<OrganizerTag>().toImmutableSet(),
    val systemTags: ImmutableSet<OrganizerTag> = emptySet<OrganizerTag>().toImmutableSet(),
    val newTagName: String = "",
    val shouldShowDiscardDialog: Boolean = false,
    val shouldShowDeleteDialogConfirmation: Boolean = false,
    val shouldNavigateBack: Boolean = false,
    val selectedTags: ImmutableSet<OrganizerTag> = emptySet<OrganizerTag>().toImmutableSet(),
)
