package com.cyvalia.mobileapi.towing.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class VehicleDTO(val vehicleId: Int, val year: Int, val make: String, val model: String, val trimPackage: String)
