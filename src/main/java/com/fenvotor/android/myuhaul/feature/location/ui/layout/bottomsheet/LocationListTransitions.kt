/*
 * Defines the horizontal slide animations for a navigation destination, each lasting 700 ms. The
 * direction depends on the other route involved, which is either the menu screen or the store info
 * screen. Any other route gets null from both overrides.
 */
package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.fenvotor.android.myuhaul.nav.location.destinations.MenuScreenDestination
import com.fenvotor.android.myuhaul.nav.location.destinations.StoreInfoScreenDestination

object LocationListTransitions : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        // initialState is the route being left. Coming from the menu, the content slides in moving
        // left. Returning from store info, it slides in moving right, as if the user stepped back.
        return when (initialState.destination.route) {
            MenuScreenDestination.route -> slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
            StoreInfoScreenDestination.route -> slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
            else -> null
        }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        // This matches on targetState, the route being entered. Each arm slides the opposite way to
        // its enter counterpart, over the same 700 ms.
        return when (targetState.destination.route) {
            // Going forward to the menu exits rightward, which mirrors the leftward entry used
            // when coming back from it.
            MenuScreenDestination.route -> slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
            StoreInfoScreenDestination.route -> slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
            else -> null
        }
    }
}
