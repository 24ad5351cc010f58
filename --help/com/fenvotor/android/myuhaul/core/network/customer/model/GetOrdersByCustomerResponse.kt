package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null Result here is turned into ResultError by the domain mapping.
 */
@Serializable
internal data class GetOrdersByCustomerResponse(
    @SerialName("Result") val result: List<CustomerOrderDTO>?,
)
