package com.cyvalia.userinterface.compose.camera

import androidx.compose.runtime.Composable
import com.cyvalia.userinterface.compose.webview.HybridLibrarySetting
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest
import com.cyvalia.userinterface.manage.UIScannerManager

/**
 * The setting flags only affect the reading branch. When no setting is passed, a default
 * HybridLibrarySetting supplies them.
 */
@Composable
fun HybridCameraHandlerReceiver(
    request: HybridCameraRequest,
    uiScannerManager: UIScannerManager,
    onComplete:(HybridCommand)->Unit,
    setting: HybridLibrarySetting = HybridLibrarySetting(),
) {

    // Capture shows nothing, registers no listener and never calls onComplete.
    when(request){
        is HybridCameraRequest.LaunchCamera -> HybridCameraHandlerPhotoReceiver(
            request = request,
            uiScannerManager = uiScannerManager,
            onComplete = onComplete
        )

        is HybridCameraRequest.LaunchCameraForReading -> HybridCameraHandlerCreditCardReceiver(
            request = request,
            uiScannerManager = uiScannerManager,
            isReadingEnabled = setting.isCreditCardReadingEnabled,
            isCardSwipingEnabled = setting.isMagneticCardSwipingEnabled,
            onComplete = { it?.let(onComplete) }
        )

        is HybridCameraRequest.Capture -> {}
        is HybridCameraRequest.CheckVersion -> {}
    }
}
