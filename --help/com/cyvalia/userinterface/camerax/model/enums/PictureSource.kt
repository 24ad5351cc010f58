package com.cyvalia.userinterface.camerax.model.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized form uses the SerialName strings, so constants can be renamed freely.
 */
@Serializable
enum class PictureSource {
    @SerialName("camera")
    CAMERA,
    @SerialName("photoLibrary")
    PHOTO_LIBRARY
}
