package com.cyvalia.userinterface.compose.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequest
import com.cyvalia.userinterface.manage.UIScannerManager

private const val TAG = "HybridCameraHandlerBarcodeReceiver"

@Composable
fun HybridScannerHandlerBarcodeReceiver(
    request: HybridScannerRequest.LaunchCameraForScanning,
    isScanningEnabled: Boolean,
    uiScannerManager: UIScannerManager,
    onComplete: (command: HybridCommand) -> Unit
) {
    val ctx = LocalContext.current

    // Clean-up the previous listener if the request changed or this is leaving the composition.
    DisposableEffect(request) {
        // The listener captures isScanningEnabled and onComplete when the effect starts. Because
        // the effect is keyed only on request, later changes to either one do not reach the
        // listener until request changes.
        val barcodeChannelListener = BarcodeChannelListener(isScanningEnabled, onComplete, ctx, request)
        uiScannerManager.addBarcodeReceivedListener(barcodeChannelListener)
        onDispose {
            uiScannerManager.removeBarcodeReceivedListener(barcodeChannelListener)
        }
    }
}
