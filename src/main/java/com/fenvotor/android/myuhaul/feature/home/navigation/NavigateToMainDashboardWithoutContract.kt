/*
 * Calls homeNavigator.onNavToMainDashboard only when contractId is null, empty or whitespace;
 * otherwise does nothing.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.navigateToMainDashboardWithoutContract(
    contractId: String?,
    homeNavigator: HomeNavigator,
) {
    if (contractId.isNullOrBlank()) {
        homeNavigator.onNavToMainDashboard()
    }
}
