package com.cyvalia.mobileapi.auth.response

import bm.SerialName
import bm.Serializable

/**
 * customerGuidHash uses the key customerGuid; only username and hash have defaults.
 */
@Serializable
data class FindCustomerResponseBody(
    val username: String? = null,
    val usernameIsVerified: Boolean,
    @SerialName("customerGuid")
    val customerGuidHash: String? = null,
    val customerIsVerified: Boolean,
    val customerHasPassword: Boolean,
    val customerExistsInRecognizedDeviceToken: Boolean
)
