/*
 * Invoking this callback calls onNavigateUp on the HomeNavigator passed at construction.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class ProductsAndServicesRoutes_1_1_1_NavigateUp(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavigateUp()
    }
}
