package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * One string carries either email or phone, and no format check happens here.
 */
@Serializable
data class OtpRequest(
    val emailOrPhone: String
)
