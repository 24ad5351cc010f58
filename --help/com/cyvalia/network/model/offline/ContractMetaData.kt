package com.cyvalia.network.model.offline

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present, though entityCode and reservationType
 * may be null.
 */
@Serializable
data class ContractMetaData(
    val user: String,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode?,
    val reservationType: ReservationType?,
    val contractType: ContractType,
    val preferredLanguageTypeID: PreferredLanguageType
) {
    @Serializable
    enum class ReservationType {
        @SerialName("1")
        OneWay,

        @SerialName("2")
        InTown,
    }

    /**
     * Codes are numeric strings with gaps, so an unlisted code such as "4" fails decoding.
     */
    @Serializable
    enum class ContractType {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Reservation,

        @SerialName("2")
        Dispatch,

        @SerialName("3")
        Receive,

        @SerialName("7")
        TransferOut,

        @SerialName("8")
        TransferIn
    }

    @Serializable
    enum class PreferredLanguageType {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        English,

        @SerialName("2")
        French,

        @SerialName("3")
        Spanish,
    }
}
