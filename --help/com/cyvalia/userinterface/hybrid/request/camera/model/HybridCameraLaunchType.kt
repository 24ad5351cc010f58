package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HybridCameraLaunchType {
    @SerialName("profile")
    PROFILE,
    @SerialName("driversLicense")
    DRIVERS_LICENSE,
    @SerialName("default")
    DEFAULT
}
