package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

internal class AddVehicleTransform(
    private val vehicle: ProfileVehicle,
) : (ProfileDTO) -> ProfileDTO {
    override fun invoke(dto: ProfileDTO): ProfileDTO {
        // Appends to a new list, so the dto passed in keeps its old vehicles.
        return dto.copy(vehicles = dto.vehicles + vehicle.toDTO())
    }
}
