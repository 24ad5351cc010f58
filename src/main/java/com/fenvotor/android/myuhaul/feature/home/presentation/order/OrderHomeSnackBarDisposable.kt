package com.fenvotor.android.myuhaul.feature.home.presentation.order

import Y0.i5_2
import androidx.compose.runtime.DisposableEffectResult

/**
 * Compose calls dispose when the effect leaves composition or its keys change.
 */
class OrderHomeSnackBarDisposable(private val snackBarHostState: i5_2) : DisposableEffectResult {

    override fun dispose() {
        // Dismisses the snackbar currently shown, if any.
        snackBarHostState.b.value?.a()
    }
}
