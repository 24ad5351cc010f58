package com.cyvalia.userinterface.hybrid.request.camera.model

import com.cyvalia.userinterface.camerax.model.CameraXConfiguration
import com.cyvalia.userinterface.camerax.model.enums.PictureType
import com.cyvalia.userinterface.hybrid.data.CameraPosition
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to it; maxDimension 0 later becomes 100 in
 * additionalSettings.
 */
@Serializable
data class HybridCameraLaunchConfiguration(
    val type: PictureType?=null,
    val showOverlay: Boolean = false,
    val maxDimension: Int = 0,
    val compressionPercentage: Int = 100,
    val maxSize: Int? = null,
    val position: CameraPosition = CameraPosition.Rear,
    val metadata: List<CameraXConfiguration.MetadataField> = listOf(),
)
