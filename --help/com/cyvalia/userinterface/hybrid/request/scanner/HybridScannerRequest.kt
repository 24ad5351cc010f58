package com.cyvalia.userinterface.hybrid.request.scanner

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraScanningConfiguration
import java.util.UUID

sealed class HybridScannerRequest : HybridRequestOld() {

    data class LaunchCameraForScanning(
        val config: HybridCameraScanningConfiguration,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridScannerRequest()

    /**
     * Carries no payload beyond its requestId, which defaults to a fresh random value per request.
     */
    data class ScanningEnabled(
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridScannerRequest()

}
