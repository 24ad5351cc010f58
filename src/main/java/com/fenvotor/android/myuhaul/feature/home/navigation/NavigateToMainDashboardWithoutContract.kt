package com.fenvotor.android.myuhaul.feature.home.navigation

import Ol.F_2

/**
 * Sends the user to the main dashboard only when no usable contract id is given.
 */
suspend fun F_2.navigateToMainDashboardWithoutContract(
    contractId: String?,
    homeNavigator: HomeNavigator,
) {
    // null, empty and whitespace-only ids all count as missing; any other id leaves navigation
    // unchanged.
    if (contractId.isNullOrBlank()) {
        homeNavigator.onNavToMainDashboard()
    }
}
