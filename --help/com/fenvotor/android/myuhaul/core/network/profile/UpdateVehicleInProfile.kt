package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

/**
 * Returns a function that updates the vehicle whose objectId
 * matches [vehicle].objectId in [ProfileDTO.vehicles].
 */
internal class UpdateVehicleInProfile(
    private val vehicle: ProfileVehicle,
) : (ProfileDTO) -> ProfileDTO {
    /**
     * Only vehicle.objectId decides the match; the whole entry is replaced by vehicle.toDTO(). No
     * match leaves vehicles unchanged.
     */
    override fun invoke(dto: ProfileDTO): ProfileDTO =
        dto.copy(
            vehicles = dto.vehicles.map { entry ->
                if (entry.objectId == vehicle.objectId) vehicle.toDTO() else entry
            },
        )
}
