package com.fenvotor.android.myuhaul.core.network.profile.model

import com.cyvalia.network.UUIDSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Wire keys come from SerialName, so Kotlin names can be renamed but those strings must match the
 * JSON. No property has a default, so a missing or null key fails decoding; empty lists are
 * accepted.
 */
@Serializable
data class ProfileDTO(
    @SerialName("ID") val id: Int,
    @SerialName("FirstName") val firstName: String,
    @SerialName("LastName") val lastName: String,
    @SerialName("EmailAddresses") val emailAddresses: List<ProfileEmailDTO>,
    @SerialName("Phones") val phones: List<ProfilePhoneDTO>,
    @SerialName("Addresses") val addresses: List<ProfileAddressDTO>,
    @SerialName("DriversLicenses") val driversLicenses: List<ProfileDriverLicenseDTO>,
    @SerialName("Photos") val photos: List<ProfilePhotoDTO>,
    @SerialName("Vehicles") val vehicles: List<VehicleDTO>,
    @SerialName("CustomerGuid")
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    @SerialName("AuthenticationGuid")
    @Serializable(with = UUIDSerializer::class)
    val authenticationGuid: UUID,
    @SerialName("Username") val username: String,
)
