package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO

internal class DeleteAddressTransform(
    private val address: ProfileAddress,
) : (ProfileDTO) -> ProfileDTO {
    override fun invoke(dto: ProfileDTO): ProfileDTO {
        // Removes every entry with a matching objectId; with no match, the addresses stay as they
        // were.
        return dto.copy(addresses = dto.addresses.filterNot { it.objectId == address.objectId })
    }
}
