/*
 * Wraps a HomeNavigator as a no-argument function that calls its onNavigateUp handler.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

private class NavigateUpAction7(
    private val navigator: HomeNavigator,
) : () -> Unit {
    override fun invoke() = navigator.onNavigateUp()
}
