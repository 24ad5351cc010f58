package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * A String keeps any leading zeros in the PIN that a numeric type would drop.
 */
@Serializable
data class PinAuthenticationRequest(
    val quickPin: String
)
