package com.cyvalia.mobileapi.towing.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null; a missing or null value fails decoding.
 */
@Serializable
data class VehicleFeatureDTO(val vehicleId: Int, val description: String)
