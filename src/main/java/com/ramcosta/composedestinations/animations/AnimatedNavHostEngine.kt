/*
 * Provides a composable that builds a NavHostEngine and first routes how each destination's
 * composable is added through MonitorDefaultImpl. The private lambda turns the NavGraphBuilder
 * receiver into an explicit first argument. rememberAnimatedNavHostEngine installs that lambda
 * with setAdditionalAddComposable, then delegates to rememberNavHostEngine with its own arguments.
 */
package com.ramcosta.composedestinations.animations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.ramcosta.composedestinations.spec.setAdditionalAddComposable

// Adds each destination's composable for the animated engine
private val addComposableForAnimatedEngine: NavGraphBuilder.(
    DestinationSpec<*>,
    NavHostController,
    @Composable DependenciesContainerBuilder<*>.() -> Unit,
    ManualComposableCalls
) -> Unit = { destination, navController, dependenciesContainerBuilder, manualComposableCalls ->
    MonitorDefaultImpl.addComposableForAnimatedEngine(
        this,
        destination,
        navController,
        dependenciesContainerBuilder,
        manualComposableCalls
    )
}

/**
 * Defaults are centered content, default root animations and no per-graph animation overrides.
 */
@Composable
fun rememberAnimatedNavHostEngine(
    contentAlignment: Alignment = Alignment.Center,
    rootDefaultAnimations: RootNavGraphDefaultAnimations = RootNavGraphDefaultAnimations(),
    navGraphsDefaultAnimations: Map<NavGraphSpec, NestedNavGraphDefaultAnimations> = emptyMap()
): NavHostEngine {
    // Runs on every composition of this function, before rememberNavHostEngine, so the hook is set
    // ahead of building the engine.
    setAdditionalAddComposable(addComposableForAnimatedEngine)

    // Arguments are passed by position, so their order must match rememberNavHostEngine's
    // parameters.
    return rememberNavHostEngine(
        contentAlignment,
        rootDefaultAnimations,
        navGraphsDefaultAnimations
    )
}
