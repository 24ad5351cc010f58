package com.fenvotor.android.myuhaul.core.network.twilio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body sent to the backend to register a Twilio push binding.
 *
 * @property identity Identifier of the current user.
 * @property bindingType Binding type expected by Twilio. Defaults to "fcm".
 * @property address Push address to be bound to the identity.
 */
@Serializable
data class RegisterTwilioRequestBody(
    @SerialName("identity")
    val identity: String,
    @SerialName("bindingType")
    val bindingType: String = "fcm",
    @SerialName("address")
    val address: String
)
