package com.cyvalia.dealer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UHDDealerRequestBody(
    @SerialName("ApplicationId") val applicationId: String,
    @SerialName("ApplicationPassword") val applicationPassword: String?,
    @SerialName("UserId") val userId: String,
    @SerialName("Password") val password: String,
    @SerialName("ClientIpAddress") val clientIpAddress: String?
)
