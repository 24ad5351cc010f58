package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming either changes the request body.
 */
@Serializable
data class MovingHelperAuthRequest(
    val username: String,
    val password: String
)
