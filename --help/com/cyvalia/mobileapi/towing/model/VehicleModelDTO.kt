package com.cyvalia.mobileapi.towing.model

import kotlinx.serialization.Serializable

/**
 * Carries no vehicleId or year; all three strings are required when decoding.
 */
@Serializable
data class VehicleModelDTO(val model: String, val vehicleType: String, val trimPackage: String)
