/*
 * Bundles seven optional strings, including password and otp; each defaults to null, so callers
 * pass only the values they have.
 */
package com.fenvotor.android.myuhaul.feature.login.model

data class OtpNavArgs(
    val userName: String? = null,
    val customerGuid: String? = null,
    val password: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val usePhoneOrEmail: String? = null,
    val otp: String? = null,
)
