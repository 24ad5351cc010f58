package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.toDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.updatePrimary

internal class AddAddressTransform(
    private val address: ProfileAddress,
) : (ProfileDTO) -> ProfileDTO {
    override fun invoke(dto: ProfileDTO): ProfileDTO {
        // The new address is appended before updatePrimary runs, so that call sees it in the list.
        return dto.copy(addresses = (dto.addresses + address.toDTO()).updatePrimary(address))
    }
}
