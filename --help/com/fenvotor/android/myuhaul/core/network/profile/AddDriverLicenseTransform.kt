package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

internal class AddDriverLicenseTransform(
    private val license: ProfileDriverLicense,
) : (ProfileDTO) -> ProfileDTO {
    override fun invoke(dto: ProfileDTO): ProfileDTO {
        // Returns a new list with the license added; there is no objectId check, so repeated adds
        // leave duplicates.
        return dto.copy(driversLicenses = dto.driversLicenses + license.toDTO())
    }
}
