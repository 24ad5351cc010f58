package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.Serializable

/**
 * type has no default, so decoding fails when the key is absent.
 */
@Serializable
class HybridCameraReadingInput(
    val type: HybridCameraReadingType
)
