@file:JvmName("ProfileKt")

package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import java.time.Instant

/**
 * retriedAt comes from the clock at mapping time, not from the DTO, so each conversion
 * gives a new value.
 */
fun ProfileDTO.toDomain(): Profile {
    return Profile(
        retriedAt = Instant.now(),
        customerId = id,
        username = username,
        firstName = firstName,
        lastName = lastName,
        addresses = addresses.map { it.toDomain() },
        emailAddresses = emailAddresses.map { it.toDomain() },
        driversLicenses = driversLicenses.map { it.toDomain() },
        phones = phones.map { it.toDomain() },
        photos = photos.map { it.toDomain() },
        vehicles = vehicles.map { it.toDomain() }
    )
}
