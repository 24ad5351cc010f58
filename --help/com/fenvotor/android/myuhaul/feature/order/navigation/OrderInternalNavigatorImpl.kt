package com.fenvotor.android.myuhaul.feature.order.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam

class OrderInternalNavigatorImpl(
    private val orderNavController: NavHostController
) : OrderInternalNavigator {
    override fun onNavigateUp() {
        orderNavController.navigateUp()
    }

    override fun navigateToChecklist(checklistParam: ChecklistParam) {
        // Always pushes, so nested checklists stack and going back returns to the parent list.
        orderNavController.navigate(OrderRoutes.Checklist(checklistParam))
    }

    override fun navigateToInTabUrl(url: String, title: String?) {
        // Reuses the top entry if it is already an in-tab URL.
        orderNavController.navigate(OrderRoutes.InTabUrl(url, title)) {
            launchSingleTop = true
        }
    }
}
