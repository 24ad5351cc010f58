package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.camerax.model.enums.PictureType
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes without error.
 */
@Serializable
data class Overlay(
    val customImageOrientation: ImageOrientation? = null,
    val customImageUrl: String? = null,
    val type: PictureType? = null
)
