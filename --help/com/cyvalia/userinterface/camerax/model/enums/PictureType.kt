package com.cyvalia.userinterface.camerax.model.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded as SerialName strings; an unlisted string fails decoding instead of falling back.
 */
@Serializable
enum class PictureType {
    @SerialName("profile")
    PICTURE_TYPE_PROFILE,
    @SerialName("driversLicense")
    PICTURE_TYPE_DRIVERS_LICENSE,
    @SerialName("default")
    PICTURE_TYPE_DEFAULT,
    @SerialName("custom")
    PICTURE_TYPE_CUSTOM
}
