package com.cyvalia.mobileapi.auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The hashed GUID is sent under the JSON key "customerGuid", not the property name.
 */
@Serializable
internal data class SendCodeRequestBody(
    @SerialName(value = "customerGuid")
    val customerGuidHash: String,
    val emailOrPhone: String,
)
