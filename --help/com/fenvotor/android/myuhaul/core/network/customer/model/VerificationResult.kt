package com.fenvotor.android.myuhaul.core.network.customer.model

/**
 * Not marked Serializable, unlike ResetPasswordResult. Only Verified counts as success downstream.
 */
enum class VerificationResult {
    NotSet,
    Verified,
    InvalidPin,
    PinExpired,
    PinNotCreated,
    AlreadyVerified,
    WrongEmail,
    CouldNotAddCommunication,
    TooManyAttempts,
    CustomerNotFound,
    ExceptionThrown,
    UnknownError;
}
