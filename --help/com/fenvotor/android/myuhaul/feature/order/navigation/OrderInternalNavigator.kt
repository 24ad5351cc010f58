package com.fenvotor.android.myuhaul.feature.order.navigation

import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam

/**
 * Navigation that stays inside the order graph.
 */
interface OrderInternalNavigator {
    fun onNavigateUp()
    fun navigateToChecklist(checklistParam: ChecklistParam)
    fun navigateToInTabUrl(url: String, title: String? = null)
}
