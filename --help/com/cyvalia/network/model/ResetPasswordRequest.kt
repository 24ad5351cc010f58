package com.cyvalia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val serviceProviderContactId: Int,
    val authenticationGuid: String,
    val verificationCode: Int,
    val password: String,
    val confirmationPassword: String
) {
    /**
     * Builds the request from an OTP response and sends the same password as its own confirmation,
     * so the two always match.
     */
    constructor(
        otpResponse: OtpResponse,
        verificationCode: Int,
        password: String
    ) : this(
        serviceProviderContactId = otpResponse.serviceProviderContactId,
        authenticationGuid = otpResponse.authenticationGuid,
        verificationCode = verificationCode,
        password = password,
        confirmationPassword = password
    )
}
