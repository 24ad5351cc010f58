package com.fenvotor.android.myuhaul.feature.order.checklist

import com.cyvalia.mobileapi.checklist.model.ChecklistItem

sealed interface ChecklistIntent {
    data object OnWhatToExpectClick : ChecklistIntent
    /**
     * Carries the requested completion value, not the item's current one.
     */
    data class OnChecklistActionClick(
        val checklistItem: ChecklistItem,
        val isCompletedChange: Boolean,
    ) : ChecklistIntent
    /**
     * Carries only the item, with no completion value.
     */
    data class OnManualCompletedClick(
        val checklistItem: ChecklistItem,
    ) : ChecklistIntent
}
