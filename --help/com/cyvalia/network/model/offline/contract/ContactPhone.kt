package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactPhone(
    @SerialName("PhoneNumber")
    val phoneNumber: String,
    @SerialName("PhoneTypeCodeId")
    val phoneTypeCodeId: Type
) {
    /**
     * Mirrors ContactAddress.Type's codes as a separate enum; an unlisted code makes decoding
     * throw.
     */
    @Serializable
    enum class Type {
        @SerialName("0") Unknown,
        @SerialName("1") Primary,
        @SerialName("2") Alternate,
        @SerialName("3") Fax,
    }
}
