package com.fenvotor.android.myuhaul.core.network.login.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails on extra JSON keys unless the Json instance sets ignoreUnknownKeys.
 */
@Serializable
data class GeneralResponse(
    val success: Boolean
)
