package com.fenvotor.android.myuhaul.core.network.profile.model

import java.time.LocalDateTime

/**
 * Dates carry no offset; toDTO attaches -07:00 when sending.
 */
data class ProfileDriverLicense(
    val objectId: Int = 0,
    val dateOfBirth: LocalDateTime,
    val expirationDate: LocalDateTime,
    val licenseNumber: String,
    val stateProvinceCode: String,
)
