package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import java.time.LocalDateTime

/**
 * Both dates are local wall-clock values with no offset kept.
 */
data class ProfileDriverLicense(
    val objectId: Int = 0,
    val dateOfBirth: LocalDateTime,
    val expirationDate: LocalDateTime,
    val licenseNumber: String,
    val stateProvinceCode: String
)
