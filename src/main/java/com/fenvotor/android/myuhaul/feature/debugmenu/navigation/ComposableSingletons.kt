/*
 * Holds one shared composable lambda that draws nothing, kept under DebugMenuNavHost so every use
 * gets the same instance.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    internal object DebugMenuNavHost {

        // Composable content that renders nothing.
        @JvmField
        val emptyContent: @Composable (() -> Unit) =
            @Composable {
            }
    }
}
