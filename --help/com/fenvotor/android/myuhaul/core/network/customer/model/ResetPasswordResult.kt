package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.Serializable

/**
 * Values decode by exact constant name. Only Success counts as success downstream.
 */
@Serializable
enum class ResetPasswordResult {
    NotSet,
    Success,
    InvalidPin,
    PinExpired,
    PinNotCreated,
    AlreadyVerified,
    TooManyAttempts,
    PasswordUsedTooRecently,
    ExceptionThrown,
    UnknownError;
}
