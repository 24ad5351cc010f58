package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class DealerAuthResponse(
    val firstName: String,
    val lastName: String,
    val dealerGuid: String,
    val dealerId: Int,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
    val username: String,
    val sessionId: String
)
