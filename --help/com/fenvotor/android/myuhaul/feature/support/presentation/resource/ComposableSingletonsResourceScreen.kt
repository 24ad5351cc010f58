package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.runtime.Composable

/**
 * Holds the same instance as resourceBackIcon, so both names share one lambda.
 */
object `ComposableSingletons$ResourceScreenKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = resourceBackIcon
}
