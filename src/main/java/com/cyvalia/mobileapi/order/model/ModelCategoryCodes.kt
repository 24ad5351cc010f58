package com.cyvalia.mobileapi.order.model

import bm.Serializable
import bm.SerialName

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
