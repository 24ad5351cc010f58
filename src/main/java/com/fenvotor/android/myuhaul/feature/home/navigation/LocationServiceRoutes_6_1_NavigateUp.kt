/*
 * A callable wrapper that delegates every call to homeNavigator.onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_6_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
