package com.fenvotor.android.myuhaul.feature.resetpassword.navigation

import kotlinx.serialization.Serializable

sealed class ResetPasswordRoutes {
    @Serializable
    data class ChangePassword(
        val customerGuid: String,
        val userName: String,
        val email: String,
        val phone: String,
        val otpType: String,
        val firstName: String,
        val lastName: String,
    ) : ResetPasswordRoutes()

    @Serializable
    data class VerifyOneTimeCode(
        val customerGuid: String,
        val userName: String,
        val email: String,
        val phone: String,
        val otpType: String,
        val password: String,
    ) : ResetPasswordRoutes()
}
