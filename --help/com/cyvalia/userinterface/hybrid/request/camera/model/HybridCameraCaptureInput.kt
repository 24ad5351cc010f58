package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.Serializable

/**
 * Expects JSON like {"type":"check"}, and a missing or unlisted type fails decoding.
 */
@Serializable
class HybridCameraCaptureInput(val type: HybridCameraCaptureType)
