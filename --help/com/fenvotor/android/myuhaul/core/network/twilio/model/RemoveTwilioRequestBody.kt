package com.fenvotor.android.myuhaul.core.network.twilio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body sent to the backend to remove an existing Twilio push binding.
 *
 * @property bindingSid SID of the binding to remove.
 */
@Serializable
data class RemoveTwilioRequestBody(
    @SerialName("bindingSID")
    val bindingSid: String
)
