package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO

/**
 * Returns a function that updates the driver license whose objectId
 * matches [license].objectId in [ProfileDTO.driversLicenses].
 */
internal class UpdateDriverLicenseInProfile(
    private val license: ProfileDriverLicense,
) : (ProfileDTO) -> ProfileDTO {
    /**
     * Every entry matching license.objectId is replaced in place; an unknown objectId adds nothing
     * and leaves the list as it was.
     */
    override fun invoke(dto: ProfileDTO): ProfileDTO =
        dto.copy(
            driversLicenses = dto.driversLicenses.map { entry ->
                if (entry.objectId == license.objectId) license.toDTO() else entry
            },
        )
}
