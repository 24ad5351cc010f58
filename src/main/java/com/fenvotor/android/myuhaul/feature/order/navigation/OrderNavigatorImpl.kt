/*
 * Presents internal and external order navigation as one OrderNavigator. The three internal calls
 * are forwarded to an OrderInternalNavigatorImpl over the given controller. Every
 * OrderExternalNavigator member is delegated to the passed external navigator through Kotlin class
 * delegation.
 */
package com.fenvotor.android.myuhaul.feature.order.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam

class OrderNavigatorImpl(
    private val orderNavController: NavHostController,
    private val orderExternalNavigator: OrderExternalNavigator,
) : OrderNavigator, OrderExternalNavigator by orderExternalNavigator {
    /**
     * It is created once per instance, so every internal call acts on orderNavController.
     */
    private val orderInternalNavigator = OrderInternalNavigatorImpl(orderNavController)

    override fun navigateToChecklist(checklistParam: ChecklistParam) {
        orderInternalNavigator.navigateToChecklist(checklistParam)
    }

    override fun navigateToInTabUrl(url: String, title: String?) {
        orderInternalNavigator.navigateToInTabUrl(url, title)
    }

    override fun onNavigateUp() {
        orderInternalNavigator.onNavigateUp()
    }
}
