package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each member holds the same instance as its top-level val rather than a copy.
 */
internal object ComposableSingletonsResourceVideosScreen {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = resourceVideosBackIcon

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: (@Composable LazyItemScope.() -> Unit) = resourceVideosItemSpacer
}
