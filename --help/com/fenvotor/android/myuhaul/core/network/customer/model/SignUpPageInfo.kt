package com.fenvotor.android.myuhaul.core.network.customer.model

/**
 * Not marked Serializable. Every field defaults to an empty string.
 */
data class SignUpPageInfo(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = ""
)
