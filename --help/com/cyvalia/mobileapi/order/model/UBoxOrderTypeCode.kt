package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Codice semantico del flusso UBox su Order.
 */
@Serializable
enum class UBoxOrderTypeCode {
    @SerialName("Unknown")
    UNKNOWN,

    /** Flusso UBox di origine. */
    @SerialName("Origin")
    ORIGIN,

    /** Flusso UBox di shipping. */
    @SerialName("Shipping")
    SHIPPING,

    /** Flusso UBox di destinazione. */
    @SerialName("Destination")
    DESTINATION,

    @SerialName("UndefinedNewValue")
    UNDEFINED_NEW_VALUE
}
