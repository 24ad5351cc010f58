package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names are the strings the web page sends, so the Kotlin constant names can change
 * without breaking the page.
 */
@Serializable
enum class HybridCameraReadingType {
    @SerialName("creditCard")
    CREDIT_CARD,

    @SerialName("driversLicense")
    DRIVERS_LICENSE
}
