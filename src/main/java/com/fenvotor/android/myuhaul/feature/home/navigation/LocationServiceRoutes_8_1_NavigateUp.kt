/*
 * Holds a HomeNavigator and calls its onNavigateUp each time this is invoked.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_8_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
