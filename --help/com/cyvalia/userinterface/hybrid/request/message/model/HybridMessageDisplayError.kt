package com.cyvalia.userinterface.hybrid.request.message.model

import kotlinx.serialization.Serializable

/**
 * The model used to display an error message.
 *
 * @property title The message display error's title
 * @property message The message display error's message
 */
@Serializable
data class HybridMessageDisplayError(
    val title: String,
    val message: String
)
