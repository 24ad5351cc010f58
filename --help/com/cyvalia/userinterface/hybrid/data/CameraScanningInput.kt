package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Camera scanning configuration.
 *
 * @property type The requested types.
 * @property showOverlay Set this to true to show overlays on the Camera Preview.
 * @property shouldReturnPicture Set this to true to return a picture.
 */
@Serializable
data class CameraScanningInput(
    val type: List<String> = emptyList(),
    val showOverlay: Boolean = false,
    val shouldReturnPicture: Boolean = false
)
