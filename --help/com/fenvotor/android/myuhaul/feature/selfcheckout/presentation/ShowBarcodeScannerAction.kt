package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.runtime.MutableState

internal class ShowBarcodeScannerAction(private val isShowBarcodeScanner: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Sets the flag instead of toggling it, so repeated calls keep the scanner shown.
        isShowBarcodeScanner.value = true
    }
}
