/*
 * Wraps a HomeNavigator so that calling this object runs its onNavToProfile handler.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

private class NavToProfileAction(
    private val navigator: HomeNavigator
) : () -> Unit {
    override fun invoke() = navigator.onNavToProfile()
}
