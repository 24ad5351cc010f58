package com.cyvalia.mobileapi.auth.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
