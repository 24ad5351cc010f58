package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any of these PascalCase keys still decodes,
 * with empty text or empty lists.
 */
@Serializable
data class MinimalCustomerDTO(
    @SerialName("FirstName")
    val firstName: String = "",

    @SerialName("LastName")
    val lastName: String = "",

    @SerialName("EmailAddresses")
    val emailAddresses: List<MinimalEmailAddressDTO> = emptyList(),

    @SerialName("Phones")
    val phones: List<MinimalPhoneDTO> = emptyList(),

    @SerialName("Addresses")
    val addresses: List<ObjectBaseDTO> = emptyList(),

    @SerialName("DriversLicenses")
    val driversLicenses: List<ObjectBaseDTO> = emptyList(),

    @SerialName("Photos")
    val photos: List<ObjectBaseDTO> = emptyList()
)
