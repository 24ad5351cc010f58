package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * The lists cannot be null, so a profile without entries holds empty lists.
 */
data class Profile(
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
