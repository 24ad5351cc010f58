/*
 * A function object whose invoke simply forwards to homeNavigator.onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_2_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
