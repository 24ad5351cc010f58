package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "Error" key fills message, and a missing key leaves message empty.
 */
@Serializable
data class UhiNetworkError(
    @SerialName("Error")
    val message: String = "",
)
