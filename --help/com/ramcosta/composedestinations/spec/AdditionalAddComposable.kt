// Stand-in for the add-composable hook of the instrumented compose-destinations build the app shipped with (core
// 1.10.2 from Maven Central has no such hook): keeps the function the animated engine registers.
package com.ramcosta.composedestinations.spec

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder

var additionalAddComposable: (NavGraphBuilder.(
    DestinationSpec<*>,
    NavHostController,
    @Composable DependenciesContainerBuilder<*>.() -> Unit,
    ManualComposableCalls
) -> Unit)? = null
    private set

fun setAdditionalAddComposable(
    hook: NavGraphBuilder.(
        DestinationSpec<*>,
        NavHostController,
        @Composable DependenciesContainerBuilder<*>.() -> Unit,
        ManualComposableCalls
    ) -> Unit
) {
    additionalAddComposable = hook
}
