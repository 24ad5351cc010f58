package com.cyvalia.userinterface.hybrid.request.contacts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "message" has no default, so decoding fails when the key is absent.
 */
@Serializable
data class SignaturePadError(
  @SerialName("message") val message : String
)
