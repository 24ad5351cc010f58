package com.cyvalia.mobileapi.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the JSON keys, so renaming a property keeps the wire format.
 */
@Serializable
data class CreateCustomerRequestBody(
    @SerialName("firstName") val firstName: String,
    @SerialName("lastName") val lastName: String,
    @SerialName("emailAddress") val emailAddress: String,
    @SerialName("phoneNumber") val phoneNumber: String,
)
