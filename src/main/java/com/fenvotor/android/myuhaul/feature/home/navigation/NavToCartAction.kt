/*
 * Wraps a HomeNavigator so that calling this object runs its onNavToCart handler.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

private class NavToCartAction(
    private val navigator: HomeNavigator,
) : () -> Unit {
    override fun invoke() = navigator.onNavToCart()
}
