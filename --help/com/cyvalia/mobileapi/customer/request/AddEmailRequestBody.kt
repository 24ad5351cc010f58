package com.cyvalia.mobileapi.customer.request

import kotlinx.serialization.Serializable

/**
 * Property names become the JSON keys, so renaming one changes the request format.
 */
@Serializable
data class AddEmailRequestBody(
    val emailAddress: String,
    val verificationCode: String
)
