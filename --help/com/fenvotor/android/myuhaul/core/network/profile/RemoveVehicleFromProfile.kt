package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO

/**
 * Returns a function that removes the vehicle with [vehicleObjectId] from
 * [ProfileDTO.vehicles].
 */
internal class RemoveVehicleFromProfile(
    private val vehicleObjectId: Int,
) : (ProfileDTO) -> ProfileDTO {
    /**
     * Removes every entry carrying that objectId, not just the first; no match leaves the list as
     * it was.
     */
    override fun invoke(dto: ProfileDTO): ProfileDTO =
        dto.copy(vehicles = dto.vehicles.filter { it.objectId != vehicleObjectId })
}
