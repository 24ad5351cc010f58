package com.fenvotor.android.myuhaul.feature.support.presentation.contactUS

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Backticks are needed because a plain Kotlin identifier cannot contain a dollar sign.
 */
object `ComposableSingletons$ContactUsScreenKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = contactUsBackIcon

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: (@Composable LazyItemScope.() -> Unit) = contactUsItemSpacer
}
