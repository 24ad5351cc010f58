package com.cyvalia.network.model.offline.contract

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createDate is Contextual, so the Json in use must register a ZonedDateTime serializer or
 * encoding fails.
 */
@Serializable
data class AssuranceValue(
    @SerialName("AssuranceKeyTypeId")
    val assuranceKeyTypeId: Type,

    @SerialName("Value")
    val value: String,

    @SerialName("CreateDate")
    @Contextual
    val createDate: ZonedDateTime
) {

    /**
     * Each value travels as its SerialName string, not its ordinal. Codes jump from 17 to 20, so
     * reordering changes nothing on the wire, and a new entry needs its own explicit name.
     */
    @Serializable
    enum class Type {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        IdType,

        @SerialName("2")
        IdNumber,

        @SerialName("3")
        IdExpiration,

        @SerialName("4")
        CompanyName,

        @SerialName("5")
        MilitaryUnit,

        @SerialName("6")
        ContactFirstName,

        @SerialName("7")
        ContactLastName,

        @SerialName("8")
        ContactAddress,

        @SerialName("9")
        ContactCity,

        @SerialName("10")
        ContactState,

        @SerialName("11")
        ContactZip,

        @SerialName("12")
        ContactPhone1,

        @SerialName("13")
        ContactPhone1Verify,

        @SerialName("14")
        ContactPhone2,

        @SerialName("15")
        ContactPhone2Verify,

        @SerialName("16")
        Image,

        @SerialName("17")
        Relationship,

        @SerialName("20")
        IsLocal;
    }
}
