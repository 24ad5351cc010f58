package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense

internal class DeleteDriverLicenseTransform(
    private val license: ProfileDriverLicense,
) : (ProfileDTO) -> ProfileDTO {
    override fun invoke(dto: ProfileDTO): ProfileDTO {
        // Matches on objectId only, so every license with that id is removed and other fields are
        // ignored.
        return dto.copy(driversLicenses = dto.driversLicenses.filterNot { it.objectId == license.objectId })
    }
}
