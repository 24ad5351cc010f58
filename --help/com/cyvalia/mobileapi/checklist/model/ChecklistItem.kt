package com.cyvalia.mobileapi.checklist.model

import com.cyvalia.mobileapi.common.model.Action
import kotlinx.serialization.Serializable

@Serializable
data class ChecklistItem(
    val title: String = "",
    val subtitle: String? = null,
    val requiresManualCompletion: Boolean = false,
    val isCompleted: Boolean? = null,
    private val action: Action? = null,
    val items: List<ChecklistItem> = listOf(),
) {
    sealed interface ChecklistAction {
        data class ShowAction(val action: Action) : ChecklistAction
        data class ShowChecklistItems(val items: List<ChecklistItem>) : ChecklistAction
        data object Unknown : ChecklistAction
    }

    val checklistAction: ChecklistAction
        get() {
            // An action takes precedence over child items; an item with neither becomes Unknown.
            if (action != null) return ChecklistAction.ShowAction(action)
            if (items.isNotEmpty()) return ChecklistAction.ShowChecklistItems(items)
            return ChecklistAction.Unknown
        }

    // Takes completion state from a cached item, matching child items by title.
    internal fun copy(cacheChecklistItem: ChecklistItem): ChecklistItem =
        copy(
            isCompleted = cacheChecklistItem.isCompleted,
            items = items.map { checklistItem ->
                cacheChecklistItem.items.firstOrNull {
                    // Duplicate titles match the first cached item; an item with no cached match
                    // keeps its own state, including its completion.
                    it.title == checklistItem.title
                }?.let { cachedChecklistItem ->
                    checklistItem.copy(
                        isCompleted = cachedChecklistItem.isCompleted,
                        items = checklistItem.items.map { item ->
                            cachedChecklistItem.items.firstOrNull {
                                // Grandchildren go back through this one-argument copy, so every
                                // deeper level merges the same way.
                                it.title == item.title
                            }?.let { item.copy(it) } ?: item
                        }
                    )
                } ?: checklistItem
            }
        )
}
