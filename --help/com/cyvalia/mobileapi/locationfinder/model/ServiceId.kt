package com.cyvalia.mobileapi.locationfinder.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ServiceId {
    /**
     * Each entry is encoded as the string of its numeric code, not its ordinal, so keep these
     * codes when reordering or adding entries.
     */
    @SerialName(value = "1")
    TRUCKS,

    @SerialName(value = "2")
    TRAILERS,

    @SerialName(value = "3")
    SELF_STORAGES,

    @SerialName(value = "4")
    HITCHES,

    @SerialName(value = "5")
    MOVING_SUPPLIES,

    @SerialName(value = "6")
    PROPANE,

    @SerialName(value = "12")
    TRUCK_SALES,

    @SerialName(value = "15")
    U_BOX_CONTAINERS,

    @SerialName(value = "19")
    MOVING_SUPPLIES_RETAIL,

    @SerialName(value = "27")
    PLASTIC_MOVING_BOXES,

    @SerialName(value = "99")
    BOX_RETURNS,

    @SerialName(value = "100") More,

    /**
     * Has no SerialName, so it is encoded by its own name.
     */
    Unknown,
}
