package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared empty composable lambdas used by FenvotorAppBar.
@Suppress("ComposableLambdaParameterNaming")
internal object ComposableSingletonsFenvotorAppBar {
    /**
     * Held once in an object, so using these no-op defaults creates no new lambda per call.
     */
    internal val lambda_1: @Composable () -> Unit = {}
    internal val lambda_2: @Composable RowScope.() -> Unit = {}
}
