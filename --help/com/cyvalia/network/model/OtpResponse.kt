package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if the reply omits either key.
 */
@Serializable
data class OtpResponse(
    val serviceProviderContactId: Int,
    val authenticationGuid: String
)
