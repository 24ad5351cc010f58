package com.cyvalia.dealer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin property names are mapped to the PascalCase keys used in the serialized request body.
 */
@Serializable
class UHDSessionVerificationRequestBody(
    @SerialName("ApplicationId")
    val applicationId: String,
    @SerialName("ApplicationPassword")
    val applicationPassword: String?,
    @SerialName("SessionId")
    val sessionId: String,
    @SerialName("BusinessDomain")
    val businessDomain: Int,
    @SerialName("ClientIpAddress")
    val clientIpAddress: String?,
)
