/*
 * Invoking this () -> Unit object calls onNavigateUp on the supplied HomeNavigator.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_5_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
