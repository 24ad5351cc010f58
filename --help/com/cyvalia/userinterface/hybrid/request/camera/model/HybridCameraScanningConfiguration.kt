package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.Serializable

/**
 * A missing type decodes to an empty list, while showOverlay and shouldReturnPicture must be
 * present or decoding fails.
 */
@Serializable
data class HybridCameraScanningConfiguration(
    val type: List<HybridCameraCodeType> = emptyList(),
    val showOverlay: Boolean,
    val shouldReturnPicture: Boolean
)
