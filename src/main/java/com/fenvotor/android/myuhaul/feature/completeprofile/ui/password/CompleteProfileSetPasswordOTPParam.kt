/*
 * Bundles a password with an email and phone number, either of which may be null.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

data class CompleteProfileSetPasswordOTPParam(
    val password: String,
    val email: String?,
    val phoneNumber: String?,
)
