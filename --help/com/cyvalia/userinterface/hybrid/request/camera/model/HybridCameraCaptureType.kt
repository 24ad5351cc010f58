package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HybridCameraCaptureType {
    /**
     * These serial names must match the strings the web page sends.
     */
    @SerialName(value = "driversLicense") DRIVERS_LICENSE,
    @SerialName(value = "check") CHECK,
}
