package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsTruckShareLandingScreenKt {

    /**
     * Empty slot shared as one instance; invoking it draws nothing.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda_557671010: @Composable () -> Unit = @Composable { }
}
