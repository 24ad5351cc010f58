package com.fenvotor.android.myuhaul.feature.home.presentation.order

import H9.h_2
import Y0.i5_2
import android.content.Context

/**
 * Forwards to the Context extension; suspends, so launch it from a coroutine.
 */
suspend fun showSnackBarOnStart(
    backgroundLocationPermission: h_2,
    context: Context,
    snackBarHostState: i5_2
) {
    context.showSnackBar(backgroundLocationPermission, snackBarHostState)
}
