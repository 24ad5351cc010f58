package com.cyvalia.mobileapi.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName must match the value on the wire exactly; with default Json settings an unlisted
 * value makes decoding throw.
 */
@Serializable
enum class NativeAuthenticateResult {
    @SerialName("Success") Success,
    @SerialName("InvalidCredentials") InvalidCredentials,
    @SerialName("PasswordNotSet") PasswordNotSet,
    @SerialName("AccountLocked") AccountLocked,
    @SerialName("InvalidRecognizedDeviceToken") InvalidRecognizedDeviceToken,
    @SerialName("RecognizedDeviceDoesNotContainCustomer") RecognizedDeviceDoesNotContainCustomer
}
