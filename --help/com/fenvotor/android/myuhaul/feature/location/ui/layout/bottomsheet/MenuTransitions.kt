package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object MenuTransitions : DestinationStyle.Animated {

    /**
     * Returns null when the previous entry has no route, so no slide is supplied then. Otherwise
     * it slides in over 700 ms.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? {
        return initialState.destination.route?.let {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
        }
    }

    /**
     * Unlike the enter transition, this always slides out leftwards over 700 ms, whatever the next
     * destination.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
        return slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }
}
