package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Stato di progressione contrattuale UBox.
 */
@Serializable
enum class UBoxShippingContractStatus {
    /**
     * JSON uses these PascalCase strings, such as "AssignedForShipping" for ASSIGNED_FOR_SHIPPING;
     * changing one breaks decoding of existing payloads.
     */
    @SerialName("Unknown")
    UNKNOWN,

    @SerialName("Reservation")
    RESERVATION,

    @SerialName("AssignedForShipping")
    ASSIGNED_FOR_SHIPPING,

    @SerialName("AtCustomerAddress")
    AT_CUSTOMER_ADDRESS,

    @SerialName("Shipped")
    SHIPPED,

    @SerialName("Delivered")
    DELIVERED,

    @SerialName("Cancelled")
    CANCELLED,

    @SerialName("UndefinedNewValue")
    UNDEFINED_NEW_VALUE
}
