package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LocationOrderByType {
    @SerialName("Distance")
    Distance,

    @SerialName("OpenEarliest")
    OpenEarliest,

    /**
     * Without a serial name, this constant is encoded by its own name.
     */
    Unknown,
}
