package com.fenvotor.android.myuhaul.feature.resetpassword.ui

/**
 * Equality compares all four fields, so a changed verification flag alone makes instances unequal.
 */
data class CompleteProfileContactInfo(
    val email: String,
    val phone: String,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
)
