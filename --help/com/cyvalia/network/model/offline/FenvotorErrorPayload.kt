package com.cyvalia.network.model.offline

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty object decodes as no error.
 */
@Serializable
data class FenvotorErrorPayload(
    val hasError: Boolean = false,
    val errorMessage: String? = null
)
