/*
 * A no-argument callback object that, when invoked, forwards to homeNavigator.onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class CapsuleRoutes_8_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() = homeNavigator.onNavigateUp()
}
