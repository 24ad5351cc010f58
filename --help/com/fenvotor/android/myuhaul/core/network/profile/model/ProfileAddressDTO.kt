package com.fenvotor.android.myuhaul.core.network.profile.model

import com.fenvotor.android.myuhaul.core.network.serializer.AddressTypeSerializer
import com.fenvotor.android.myuhaul.core.network.serializer.CountryTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents address information for the user profile.
 */
@Serializable
data class ProfileAddressDTO(
    @SerialName("CustomerID")
    val customerId: Int = 0,
    @SerialName("CreateDate")
    val createDate: String = "",
    @SerialName("ID")
    val objectId: Int = 0,
    @SerialName("ApartmentNumber")
    val apartmentNumber: String = "",
    @SerialName("SecondaryUnit")
    val secondaryUnit: String = "",
    @SerialName("StreetDirection")
    val streetDirection: String = "",
    @SerialName("StreetName")
    val streetName: String = "",
    @SerialName("StreetNumber")
    val streetNumber: Int = 0,
    @SerialName("StreetType")
    val streetType: String = "",
    @SerialName("IsPrimary")
    val isPrimary: Boolean,
    @SerialName("StreetAddress")
    val streetAddress: String,
    @SerialName("City")
    val city: String,
    @SerialName("StateProvinceCode")
    val stateProvinceCode: String,
    @SerialName("ZipCode")
    val zipCode: String,
    @SerialName("CountryCodeId")
    @Serializable(with = CountryTypeSerializer::class)
    val countryCodeId: CountryType,
    @SerialName("AddressTypeCodeId")
    @Serializable(with = AddressTypeSerializer::class)
    val addressTypeCodeId: AddressType
)
