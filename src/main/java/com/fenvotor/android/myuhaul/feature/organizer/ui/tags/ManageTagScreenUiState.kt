package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import Ia.e
import Il.d_2
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag

/**
 * Every field has a default, so the no-argument constructor gives empty tag collections, a blank
 * name and every flag off.
 */
internal data class ManageTagScreenUiState(
    val tags: d_2<OrganizerTag> = e(emptySet<OrganizerTag>()),
    val systemTags: d_2<OrganizerTag> = e(emptySet<OrganizerTag>()),
    val newTagName: String = "",
    val shouldShowDiscardDialog: Boolean = false,
    val shouldShowDeleteDialogConfirmation: Boolean = false,
    val shouldNavigateBack: Boolean = false,
    val selectedTags: d_2<OrganizerTag> = e(emptySet<OrganizerTag>()),
)
