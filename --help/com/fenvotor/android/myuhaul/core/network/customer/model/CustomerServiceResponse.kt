package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is capitalized "Customer"; a null value decodes to null.
 */
@Serializable
data class CustomerServiceResponse(
    @SerialName("Customer") val customer: AuthenticatedUserDTO?,
)
