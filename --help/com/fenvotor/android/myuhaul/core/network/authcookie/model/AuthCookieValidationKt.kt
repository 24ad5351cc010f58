@file:JvmName("AuthCookieValidationKt")

package com.fenvotor.android.myuhaul.core.network.authcookie.model

// Throws NullPointerException when any of the required fields is missing.
fun AuthCookieValidationDTO.toDomain(): AuthCookieValidation {
    // Checked left to right, so the first null among these three throws.
    return AuthCookieValidation(customerGuid!!, expiresUtc!!, authLevel!!)
}
