package com.fenvotor.android.myuhaul.core.network.profile.model

import com.fenvotor.android.myuhaul.core.network.serializer.MicrosoftJsonDateSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * customerId and createDate are never set by toDTO, so outgoing copies carry 0 and an empty
 * string. Both dates use MicrosoftJsonDateSerializer.
 */
@Serializable
data class ProfileDriverLicenseDTO(
    @SerialName("CustomerID") val customerId: Int = 0,
    @SerialName("CreateDate") val createDate: String = "",
    @SerialName("ID") val objectId: Int = 0,
    @SerialName("DateOfBirth") @Serializable(with = MicrosoftJsonDateSerializer::class) val dateOfBirth: OffsetDateTime,
    @SerialName("ExpirationDate") @Serializable(with = MicrosoftJsonDateSerializer::class) val expirationDate: OffsetDateTime,
    @SerialName("LicenseNumber") val licenseNumber: String,
    @SerialName("StateProvinceCode") val stateProvinceCode: String,
)
