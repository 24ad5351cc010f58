package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * The type defaults to null, so an empty object decodes.
 */
@Serializable
data class CameraReadingInput(
	val type: String? = null
)
