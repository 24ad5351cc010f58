package com.cyvalia.userinterface.hybrid.request.camera

import com.cyvalia.userinterface.hybrid.data.TakePictureInput
import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCaptureType
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraReadingType
import java.util.UUID

/**
 * requestId defaults to a fresh random UUID and counts in data-class equality, so otherwise
 * identical requests compare unequal.
 */
sealed class HybridCameraRequest : HybridRequestOld() {

    data class CheckVersion(
        val json: String,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID(),
    ) : HybridCameraRequest()

    data class Capture(
        val type: HybridCameraCaptureType,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridCameraRequest()

    data class LaunchCameraForReading(
        val type: HybridCameraReadingType,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridCameraRequest()

    /**
     * hybridLibraryVersion has no default and follows requestId, so pass it by name to keep the
     * generated requestId.
     */
    data class LaunchCamera(
        val config: TakePictureInput,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID(),
        val hybridLibraryVersion : String?
    ) : HybridCameraRequest()
}
