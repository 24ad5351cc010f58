package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.VehicleDTO

data class ProfileVehicle(
    val objectId: Int = 0,
    val vehicleID: Int,
    val licensePlateNumber: String = "",
    val licensePlateState: String = "",
    val year: Int = 0,
    val make: String = "",
    val model: String = "",
    val trim: String = "",
)

// region DTO Mapper
fun ProfileVehicle.toDTO() = VehicleDTO(
    objectId = objectId,
    vehicleID = vehicleID,
    licensePlateNumber = licensePlateNumber,
    licensePlateState = licensePlateState,
)

/**
 * Only the ID and plate fields are mapped. Year, make, model and trim keep their defaults of 0 or
 * empty, and toDTO never sends them.
 */
fun VehicleDTO.toDomain() = ProfileVehicle(objectId, vehicleID, licensePlateNumber, licensePlateState)
// endregion
