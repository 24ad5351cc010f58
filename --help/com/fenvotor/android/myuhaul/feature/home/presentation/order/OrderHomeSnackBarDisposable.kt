package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectResult

/**
 * Compose calls dispose when the effect leaves composition or its keys change.
 */
class OrderHomeSnackBarDisposable(private val snackBarHostState: SnackbarHostState) : DisposableEffectResult {

    override fun dispose() {
        // Dismisses the snackbar currently shown, if any.
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}
