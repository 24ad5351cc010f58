/*
 * Wraps homeNavigator as a () -> Unit; invoking it calls onNavigateUp once.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_1_4_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
