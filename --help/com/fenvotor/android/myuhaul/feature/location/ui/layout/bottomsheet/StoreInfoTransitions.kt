package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Both slides run for 700 ms. The screen enters sliding left and leaves sliding right.
 */
object StoreInfoTransitions : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() =
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() =
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
}
