@file:JvmName("ProfileDriverLicenseKt")

package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicenseDTO
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * toLocalDateTime drops the offset and keeps the wall-clock time.
 */
fun ProfileDriverLicenseDTO.toDomain(): ProfileDriverLicense {
    return ProfileDriverLicense(
        objectId = objectId,
        dateOfBirth = dateOfBirth.toLocalDateTime(),
        expirationDate = expirationDate.toLocalDateTime(),
        licenseNumber = licenseNumber,
        stateProvinceCode =stateProvinceCode
    )
}

/**
 * A fixed -07:00 offset is always attached, whatever offset the DTO first had, so 10:00+02:00
 * reads back as 10:00-07:00.
 */
fun ProfileDriverLicense.toDTO(): ProfileDriverLicenseDTO {
    return ProfileDriverLicenseDTO(
        objectId = objectId,
        dateOfBirth = OffsetDateTime.of(dateOfBirth, ZoneOffset.ofHours(-7)),
        expirationDate = OffsetDateTime.of(expirationDate, ZoneOffset.ofHours(-7)),
        licenseNumber = licenseNumber,
        stateProvinceCode = stateProvinceCode
    )
}
