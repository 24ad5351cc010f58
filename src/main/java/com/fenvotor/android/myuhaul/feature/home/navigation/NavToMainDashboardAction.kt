/*
 * Wraps a HomeNavigator so that calling this object runs its onNavToMainDashboard handler.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

private class NavToMainDashboardAction(
    private val navigator: HomeNavigator,
) : () -> Unit {
    override fun invoke() = navigator.onNavToMainDashboard()
}
