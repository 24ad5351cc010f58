@file:JvmName("ProfileDriverLicenseKt")

package com.fenvotor.android.myuhaul.core.network.profile.model

import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Attaches a fixed -07:00 offset without shifting the clock: 2000-01-01T00:00 becomes
 * 2000-01-01T00:00-07:00.
 */
fun ProfileDriverLicense.toDTO(): ProfileDriverLicenseDTO = ProfileDriverLicenseDTO(
    objectId = objectId,
    dateOfBirth = OffsetDateTime.of(dateOfBirth, ZoneOffset.ofHours(-7)),
    expirationDate = OffsetDateTime.of(expirationDate, ZoneOffset.ofHours(-7)),
    licenseNumber = licenseNumber,
    stateProvinceCode = stateProvinceCode,
)

/**
 * Drops the offset without converting, so a +00:00 value later returns as -07:00.
 */
fun ProfileDriverLicenseDTO.toDomain(): ProfileDriverLicense = ProfileDriverLicense(
    objectId = objectId,
    dateOfBirth = dateOfBirth.toLocalDateTime(),
    expirationDate = expirationDate.toLocalDateTime(),
    licenseNumber = licenseNumber,
    stateProvinceCode = stateProvinceCode,
)
