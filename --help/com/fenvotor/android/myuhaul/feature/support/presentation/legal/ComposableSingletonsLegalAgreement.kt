package com.fenvotor.android.myuhaul.feature.support.presentation.legal

import androidx.compose.runtime.Composable

/**
 * Holds the same instance as legalAgreementBackIcon, so both names share one lambda.
 */
object `ComposableSingletons$LegalAgreementKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = legalAgreementBackIcon
}
