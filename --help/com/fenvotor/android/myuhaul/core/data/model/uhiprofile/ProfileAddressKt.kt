@file:JvmName("ProfileAddressKt")

package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddressDTO

fun ProfileAddressDTO.toDomain(): ProfileAddress = ProfileAddress(
    objectId = objectId,
    type = addressTypeCodeId,
    isPrimary = isPrimary,
    street = streetAddress.removeSuffix(apartmentNumber).trim().removeSuffix(secondaryUnit).trim(),
    unitType = secondaryUnit,
    unitNumber = apartmentNumber,
    city = city,
    state = stateProvinceCode,
    zipCode = zipCode,
    country = countryCodeId
)

fun ProfileAddress.toDTO(): ProfileAddressDTO = ProfileAddressDTO(
    objectId = objectId,
    streetAddress = "$street $unitType $unitNumber".trim(),
    city = city,
    stateProvinceCode = state,
    zipCode = zipCode,
    countryCodeId = country,
    addressTypeCodeId = type,
    isPrimary = isPrimary
)
