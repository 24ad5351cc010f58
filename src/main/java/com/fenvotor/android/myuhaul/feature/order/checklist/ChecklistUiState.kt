package com.fenvotor.android.myuhaul.feature.order.checklist

import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.mobileapi.checklist.model.ChecklistItem

data class ChecklistUiState(
    val checklist: Checklist? = null,
    val isRefreshing: Boolean = false,
    val checklistParam: ChecklistParam? = null,
) {
    /**
     * Matches on title, searching nested items depth first.
     */
    private fun findItem(item: ChecklistItem, id: String): ChecklistItem? {
        if (id == item.title) return item
        return item.items.firstNotNullOfOrNull { findItem(it, id) }
    }

    /**
     * Returns null both before the checklist loads and when the parent id matches nothing.
     */
    fun getCheckListToDisplay(): Checklist? {
        val idToFind = checklistParam?.currentParentId
        val fullChecklist = checklist ?: return null // 전체 데이터가 없으면 null

        // An empty id counts as absent, so the full checklist is shown.
        if (!idToFind.isNullOrEmpty()) {
            // Takes the first item, at any depth, whose title matches. Only that item's
            // direct children are shown.
            val targetItem = fullChecklist.items.firstNotNullOfOrNull { item -> findItem(item, idToFind) }
            return if (targetItem != null) {
                // targetItem의 하위 아이템들만 담은 새로운 Checklist 객체 반환
                Checklist(
                    items = targetItem.items,
                )
            } else {
                null // 해당 id를 가진 아이템이 없으면 null
            }
        } else {
            // currentParentId가 없으면 전체 Checklist 반환
            return fullChecklist
        }
    }
}
