package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * CreateDate is Contextual, so the Json instance needs a ZonedDateTime serializer in its
 * SerializersModule, or decoding fails.
 */
@Serializable
data class ContractBase(
    @SerialName("IsUmove") val isUmove: Boolean,

    @SerialName("IsSales") val isSales: Boolean,

    @SerialName("IsUbox") val isUbox: Boolean,


    @SerialName("OrderType") val orderType: Type,

    @SerialName("CreateDate") @Contextual val createDate: ZonedDateTime

) {

    @Serializable
    enum class Type {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Origin,

        @SerialName("2")
        Shipping,

        @SerialName("3")
        Destination
    }

}
