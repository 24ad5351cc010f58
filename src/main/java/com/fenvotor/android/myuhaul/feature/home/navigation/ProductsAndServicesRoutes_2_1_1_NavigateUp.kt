/*
 * A no-argument callback that calls homeNavigator.onNavigateUp on every invocation.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class ProductsAndServicesRoutes_2_1_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
