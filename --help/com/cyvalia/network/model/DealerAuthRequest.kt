package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The username field is serialized under the key "userId"; entityCode defaults to null.
 */
@Serializable
data class DealerAuthRequest(
    @SerialName(value = "userId")
    val username: String,
    val password: String,
    val entityCode: String? = null
)
