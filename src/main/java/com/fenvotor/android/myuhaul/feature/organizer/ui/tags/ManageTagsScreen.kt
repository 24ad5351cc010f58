package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

/**
 * The tag manager reached from the organizer menu: the tag list outside selection mode. Its
 * destination passes no callback, so leaving goes through the activity's back dispatcher (the
 * nav host pops this destination).
 */
@Composable
fun ManageTagsScreen() {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TagsListScreen(
        selectedIds = null,
        isInSelectionMode = false,
        onBack = { backDispatcher?.onBackPressed() },
    )
}
