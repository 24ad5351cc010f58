package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.runtime.Composable

/**
 * Composable singleton for the empty content used by UhiLazyDropdownMenu.
 */
@Suppress("PropertyName")
internal object ComposableSingletonsUhiLazyDropdownMenuKt {
    /**
     * Draws nothing, and every use shares this single instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }
}
