package com.cyvalia.mobileapi.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NativeVerifySignInCodeResult {
    @SerialName("Verified")
    Verified,

    @SerialName("InvalidPin")
    InvalidPin,

    @SerialName("PinExpired")
    PinExpired,

    @SerialName("PinNotCreated")
    PinNotCreated,

    @SerialName("TooManyAttempts")
    TooManyAttempts,

    @SerialName("Exception")
    Exception
}
