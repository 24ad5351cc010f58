package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Neither id has a default, so decoding fails if either key is missing.
 */
@Serializable
data class CustomerVehicleDTO(
    val id: Int, val vehicleId: Int
)
