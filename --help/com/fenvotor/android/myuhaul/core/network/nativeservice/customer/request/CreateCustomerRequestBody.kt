package com.fenvotor.android.myuhaul.core.network.nativeservice.customer.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are required non-null Strings without defaults, so each is always serialized.
 */
@Serializable
data class CreateCustomerRequestBody(
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("emailAddress")
    val emailAddress: String,
    @SerialName("phoneNumber")
    val phoneNumber: String
)
