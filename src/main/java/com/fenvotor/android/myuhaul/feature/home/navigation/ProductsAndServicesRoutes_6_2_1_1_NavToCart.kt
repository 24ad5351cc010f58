/*
 * A no-argument callback that forwards each invocation to homeNavigator.onNavToCart.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

class ProductsAndServicesRoutes_6_2_1_1_NavToCart(private val homeNavigator: HomeNavigator) : () -> Unit {
    override fun invoke() {
        homeNavigator.onNavToCart()
    }
}
