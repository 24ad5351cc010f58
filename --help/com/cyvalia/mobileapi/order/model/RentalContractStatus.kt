package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded and decoded as the capitalised SerialName strings, not the constant names.
 */
@Serializable
enum class RentalContractStatus {
    @SerialName("Unknown")
    UNKNOWN,

    @SerialName("Cancelled")
    CANCELLED,

    @SerialName("Reservation")
    RESERVATION,

    @SerialName("Dispatched")
    DISPATCHED,

    @SerialName("Received")
    RECEIVED
}
