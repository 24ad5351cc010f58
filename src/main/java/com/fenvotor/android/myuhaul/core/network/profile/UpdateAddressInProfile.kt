package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.updatePrimary

/**
 * Returns a function that updates the address with [address]'s objectId
 * in [ProfileDTO.addresses], and reapplies the primary flag logic
 * via [updatePrimary].
 */
internal class UpdateAddressInProfile(
    private val address: ProfileAddress,
) : (ProfileDTO) -> ProfileDTO {
    /**
     * Replacement runs first, so updatePrimary sees the edited entry in the list; with no matching
     * objectId the list reaches updatePrimary unchanged.
     */
    override fun invoke(dto: ProfileDTO): ProfileDTO =
        dto.copy(
            addresses = dto.addresses.map { entry ->
                if (entry.objectId == address.objectId) address.toDTO() else entry
            }.updatePrimary(address),
        )
}
