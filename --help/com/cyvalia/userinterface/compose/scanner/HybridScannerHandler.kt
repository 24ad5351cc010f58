package com.cyvalia.userinterface.compose.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequest
import com.cyvalia.userinterface.manage.UIScannerManager
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The same flow is read twice: once as one-shot events for side effects, and once as state so the
 * receiver stays composed for the latest request.
 */
@Composable
internal fun HybridScannerHandler(
    requestFlow: Flow<HybridScannerRequest?>,
    uiScannerManager: UIScannerManager,
    onEnableScanning: () -> Unit,
    cameraXResultContract: ActivityResultLauncher<in CameraXOption.BarcodeScanner>,
    enabled: Boolean,
    onComplete: (HybridCommand) -> Unit,
) {
    // Starts as null, so nothing is composed below until the first request arrives.
    val request by requestFlow.collectAsStateWithLifecycle(
        initialValue = null,
        context = Dispatchers.Main.immediate
    )

    // Each emitted request is handled once, as soon as it arrives
    CollectAsEventsWithImmediateEffect(requestFlow) { request ->
        when (request) {
            is HybridScannerRequest.LaunchCameraForScanning -> {
                // The constructor gets showOverlay = true, and then the nested
                // additionalSettings.showOverlay is replaced by the request's value. Scanning is
                // never continuous here.
                cameraXResultContract.launch(
                    CameraXOption.BarcodeScanner(
                        shouldReturnPhoto = request.config.shouldReturnPicture,
                        barcodeTypes = request.config.type
                    ).let { result ->
                        result.copy(
                            configuration = result.configuration.copy(
                                additionalSettings = result.configuration.additionalSettings.copy(
                                    showOverlay = request.config.showOverlay
                                )
                            )
                        )
                    }

                )
            }

            is HybridScannerRequest.ScanningEnabled -> onEnableScanning()
            null -> Unit
        }
    }

    // The receiver stays composed only while the latest request is LaunchCameraForScanning. A
    // later ScanningEnabled or null request removes it.
    when (val result = request) {
        is HybridScannerRequest.LaunchCameraForScanning -> HybridScannerHandlerBarcodeReceiver(
            result,
            enabled,
            uiScannerManager,
            onComplete
        )

        is HybridScannerRequest.ScanningEnabled -> Unit
        null -> Unit
    }
}
