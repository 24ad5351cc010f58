/*
 * Holds a customer's profile in domain form and builds it from a ProfileDTO with the mapping
 * below.
 */
package com.fenvotor.android.myuhaul.core.network.profile.model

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

fun ProfileDTO.toDomain(): Profile = Profile(
    customerId = this.id,
    username = this.username,
    firstName = this.firstName,
    lastName = this.lastName,
    addresses = this.addresses.map { it.toDomain() },
    emailAddresses = this.emailAddresses.map { it.toDomain() },
    driversLicenses = this.driversLicenses.map { it.toDomain() },
    phones = this.phones.map { it.toDomain() },
    photos = this.photos.map { it.toDomain() },
    vehicles = this.vehicles.map { it.toDomain() }
)
