package com.cyvalia.mobileapi.umove.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON with missing keys decodes as 0 or an empty string.
 */
@Serializable
data class UMoveProgressTracker(
    @SerialName("etaMinutesRemaining")
    val etaMinutesRemaining: Int = 0,
    @SerialName("etaInitialEstimate")
    val etaInitialEstimate: Int = 0,
    @SerialName("providerName")
    val providerName: String = "",
    @SerialName("status")
    val status: String = ""
)
