package com.fenvotor.android.myuhaul.core.network.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * failedReason is read from JSON key "resetPasswordResult" and is required; authCookie and
 * customer decode as null when absent.
 */
@Serializable
data class ResetPasswordResponse(
    val success: Boolean,
    @SerialName("resetPasswordResult") val failedReason: String,
    val authCookie: AuthCookieDTO? = null,
    val customer: CustomerDTO? = null
)
