/*
 * A no-argument callback that forwards each invocation to homeNavigator.onNavToVehicle.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class LocationServiceRoutes_7_1_NavToVehicle(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavToVehicle()
    }

}
