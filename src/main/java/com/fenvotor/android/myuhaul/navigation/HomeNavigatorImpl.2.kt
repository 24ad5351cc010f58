package com.fenvotor.android.myuhaul.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvotor.android.myuhaul.nav.home.HomeNavGraph

/**
 * Extension function to safely navigate to top-level bottom bar destinations.
 * Pops up to the start destination of the Home graph to avoid stacking and re-creating screens,
 * and prevents launching the same destination twice (launchSingleTop = true).
 * Does nothing if the destination is already the current top-level route (prevents redundant navigation).
 *
 * @param route The target route string to navigate to.
 * @param builder Optional block to customize NavOptions.
 */
private fun NavController.navigateToBottomBar(
    route: String,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    // Prevent re-navigating to the same top-level destination if already there
    if (currentBackStackEntry?.destination?.route == route) return

    // Popping to the Home start route without inclusive keeps that start screen underneath, so
    // Back from any tab returns there. Together with the early return above, selecting the tab
    // already shown does nothing.
    navigate(route) {
        // Pop up to the start destination of the graph (prevents accumulation of stack)
        popUpTo(HomeNavGraph.startRoute.route)
        // Avoid multiple copies of the same destination when re-selecting the same item
        launchSingleTop = true
        // Apply any custom navigation options from the caller
        builder()
    }
}
