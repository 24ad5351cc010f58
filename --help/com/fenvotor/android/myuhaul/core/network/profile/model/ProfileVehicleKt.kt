@file:JvmName("ProfileVehicleKt")

package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * Convert the domain-display [ProfileVehicle] to the wire
 * shape ([VehicleDTO]).
 *
 * Only `objectId`, `vehicleID`, plate number and plate state are
 * mapped; every other DTO field keeps its default.
 */
fun ProfileVehicle.toDTO() = VehicleDTO(
    objectId = objectId,
    vehicleID = vehicleID,
    licensePlateNumber = licensePlateNumber,
    licensePlateState = licensePlateState,
)

/**
 * Extract the identifying and plate fields from the wire [VehicleDTO]
 * into the domain-display [ProfileVehicle]. Year, make, model and trim
 * keep their defaults.
 */
fun VehicleDTO.toDomain() = ProfileVehicle(
    objectId = objectId,
    vehicleID = vehicleID,
    licensePlateNumber = licensePlateNumber,
    licensePlateState = licensePlateState,
)
