package com.cyvalia.userinterface.hybrid.request.contacts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "signatureImage" is required; decoding throws when the key is missing.
 */
@Serializable
data class SignaturePadResult(
  @SerialName("signatureImage") val signatureImage: String
)
