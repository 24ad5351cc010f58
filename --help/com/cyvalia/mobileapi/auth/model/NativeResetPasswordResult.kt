package com.cyvalia.mobileapi.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding matches the SerialName strings, so a constant can be renamed only if its SerialName
 * stays.
 */
@Serializable
enum class NativeResetPasswordResult {
    @SerialName("Success") Success,
    @SerialName("InvalidPin") InvalidPin,
    @SerialName("PinExpired") PinExpired,
    @SerialName("PinNotCreated") PinNotCreated,
    @SerialName("TooManyAttempts") TooManyAttempts,
    @SerialName("PasswordUsedTooRecently") PasswordUsedTooRecently,
    @SerialName("Exception") Exception,
}
