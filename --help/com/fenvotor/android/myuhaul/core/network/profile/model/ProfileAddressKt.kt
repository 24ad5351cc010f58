@file:JvmName("ProfileAddressKt")

package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * Unit type and number are joined onto the street in one field, so "12 Main St", "Apt", "4" gives
 * "12 Main St Apt 4", and empty units leave "12 Main St".
 */
fun ProfileAddress.toDTO(): ProfileAddressDTO {
    return ProfileAddressDTO(
        objectId = objectId,
        addressTypeCodeId = type,
        isPrimary = isPrimary,
        streetAddress = "$street $unitType $unitNumber".trim(),
        city = city,
        stateProvinceCode = state,
        zipCode = zipCode,
        countryCodeId = country
    )
}

fun ProfileAddressDTO.toDomain(): ProfileAddress {
    return ProfileAddress(
        objectId = this.objectId,
        type = this.addressTypeCodeId,
        isPrimary = this.isPrimary,
        // Strip the apartment number and secondary unit that toDTO appended to the street
        street = this.streetAddress.removeSuffix(this.apartmentNumber).trim().removeSuffix(this.secondaryUnit).trim(),
        unitType = this.secondaryUnit,
        unitNumber = this.apartmentNumber,
        city = this.city,
        state = this.stateProvinceCode,
        zipCode = this.zipCode,
        country = this.countryCodeId
    )
}

fun List<ProfileAddressDTO>.updatePrimary(editedAddress: ProfileAddress): List<ProfileAddressDTO> {
    // Only a primary edit changes flags: the entry with its objectId becomes primary and every
    // other entry is cleared.
    return if (editedAddress.isPrimary) {
        this.map {
            if (it.objectId == editedAddress.objectId) {
                it.copy(isPrimary = true)
            } else {
                it.copy(isPrimary = false)
            }
        }
    } else {
        this
    }
}
