/*
 * Picks between a forced refresh and a regular update of the local order repository.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

internal suspend fun OrderHomeScreenViewModel.refreshLocalOrders(
    forceRefresh: Boolean
) {
    if (forceRefresh) localOrderRepo.refreshOrders() else localOrderRepo.updateOrders()
}
