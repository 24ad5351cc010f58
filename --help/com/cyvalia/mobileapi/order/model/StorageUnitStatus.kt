package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StorageUnitStatus {
    @SerialName("Unknown")
    UNKNOWN,

    @SerialName("Reservation")
    RESERVATION,

    @SerialName("MovedIn")
    MOVED_IN,

    @SerialName("Cancelled")
    CANCELLED,

    @SerialName("MovedOut")
    MOVED_OUT
}
