package com.cyvalia.mobileapi.auth.request

import bm.SerialName
import bm.Serializable

/**
 * The hashed GUID is sent under the JSON key "customerGuid", not the property name.
 */
@Serializable
internal data class SendCodeRequestBody(
    @SerialName(value = "customerGuid")
    val customerGuidHash: String,
    val emailOrPhone: String,
)
