package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import java.time.Instant

/**
 * No field is nullable, and any of the lists may be empty.
 */
data class Profile(
    val retriedAt: Instant,
    val customerId: Int,
    val username: String,
    val firstName: String,
    val lastName: String,
    val addresses: List<ProfileAddress>,
    val emailAddresses: List<ProfileEmail>,
    val driversLicenses: List<ProfileDriverLicense>,
    val phones: List<ProfilePhone>,
    val photos: List<ProfilePhoto>,
    val vehicles: List<ProfileVehicle>
)
