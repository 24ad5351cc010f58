package com.fenvotor.android.myuhaul.core.network.nativeservice.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NativeResetPasswordResult {
    @SerialName("Success")
    Success,
    @SerialName("InvalidPin")
    InvalidPin,
    @SerialName("PinExpired")
    PinExpired,
    @SerialName("PinNotCreated")
    PinNotCreated,
    @SerialName("TooManyAttempts")
    TooManyAttempts,
    @SerialName("PasswordUsedTooRecently")
    PasswordUsedTooRecently,
    @SerialName("Exception")
    Exception
}
