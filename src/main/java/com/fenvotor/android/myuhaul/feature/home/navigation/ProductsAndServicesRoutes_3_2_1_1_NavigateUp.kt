/*
 * A callable wrapper whose invoke delegates to homeNavigator.onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class ProductsAndServicesRoutes_3_2_1_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
