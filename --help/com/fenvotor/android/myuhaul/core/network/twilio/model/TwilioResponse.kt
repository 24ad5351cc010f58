package com.fenvotor.android.myuhaul.core.network.twilio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Minimal response model for Twilio binding endpoints.
 */
@Serializable
data class TwilioResponse(
    @SerialName("message")
    val message: String? = null,
    @SerialName("error")
    val error: String? = null,
    @SerialName("bindingSID")
    val bindingSid: String? = null
)
