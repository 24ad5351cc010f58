package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

/**
 * Visibility flags for the editor sections shared across item types.
 */
data class UiSectionConfig(
    val hasAttachmentSection: Boolean,
    val hasTagSection: Boolean,
    val hasLocationSection: Boolean,
)
