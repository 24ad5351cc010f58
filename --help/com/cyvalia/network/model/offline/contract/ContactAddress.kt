package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, with no defaults.
 */
@Serializable
data class ContactAddress(
    @SerialName("Address1")
    val address1: String,
    @SerialName("ApartmentNumber")
    val apartmentNumber: String,
    @SerialName("AddressTypeCodeId")
    val addressTypeCodeId: Type,
    @SerialName("City")
    val city: String,
    @SerialName("StateCode")
    val stateCode: String,
    @SerialName("Zip")
    val zip: String,
) {
    /**
     * Encoded as the strings "0" to "3", not JSON numbers; any unlisted code makes decoding throw.
     */
    @Serializable
    enum class Type {
        @SerialName("0") Unknown,
        @SerialName("1") Primary,
        @SerialName("2") Alternate,
        @SerialName("3") Fax,
    }
}
