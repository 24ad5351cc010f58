/*
 * A function object that passes each invocation through to homeNavigator.onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class ProductsAndServicesRoutes_7_1_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
