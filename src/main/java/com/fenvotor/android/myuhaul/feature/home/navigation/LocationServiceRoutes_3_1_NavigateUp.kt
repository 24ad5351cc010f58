/*
 * Holds a HomeNavigator and calls its onNavigateUp whenever this callback is invoked.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_3_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
