// Stand-in for the session-monitoring instrumentation of the compose-destinations animated engine (not served):
// its per-destination callback. The destination's composable itself is added by core's engine, so nothing more
// is added here.
package com.ramcosta.composedestinations.animations

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationSpec

object MonitorDefaultImpl {
    fun addComposableForAnimatedEngine(
        builder: NavGraphBuilder,
        destination: DestinationSpec<*>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls
    ) {
    }
}
