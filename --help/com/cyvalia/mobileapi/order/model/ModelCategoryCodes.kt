package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class ModelCategoryCodes {
    @SerialName("TRK")
    TRK,

    @SerialName("TRL")
    TRL,

    @SerialName("TOW")
    TOW,

    @SerialName("UBX")
    UBX,

    @SerialName("SRI")
    SRI,

    @SerialName("GRI")
    GRI,

    /**
     * Unlike the other constants, this one's serial name differs from its Kotlin name.
     */
    @SerialName("Unknown")
    UNKNOWN
}
